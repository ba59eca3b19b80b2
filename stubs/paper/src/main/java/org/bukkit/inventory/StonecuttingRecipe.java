// Stands in for org.bukkit.inventory.StonecuttingRecipe: one input block cut into a result.
package org.bukkit.inventory;

import org.bukkit.*;

public record StonecuttingRecipe(NamespacedKey getKey, ItemStack getResult, Material getInput) implements Recipe {}
