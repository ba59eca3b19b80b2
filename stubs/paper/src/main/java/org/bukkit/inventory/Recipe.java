// Paper API stand-in.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public interface Recipe {
  /**
   * Bukkit's Recipe itself lacks getKey.
   */
  NamespacedKey getKey();
  ItemStack getResult();
}
