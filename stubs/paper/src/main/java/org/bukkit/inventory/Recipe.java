// Stands in for org.bukkit.inventory.Recipe.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public interface Recipe {
  NamespacedKey getKey();
  ItemStack getResult();
}
