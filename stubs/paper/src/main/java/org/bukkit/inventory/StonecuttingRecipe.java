// Paper API stand-in.
package org.bukkit.inventory;

import org.bukkit.*;

/**
 * Input is a Material here, while Bukkit's getInput returns an ItemStack.
 */
public record StonecuttingRecipe(NamespacedKey getKey, ItemStack getResult, Material getInput) implements Recipe {}
