// Stands in for org.bukkit.inventory.recipe.CraftingBookCategory.
package org.bukkit.inventory.recipe;

public enum CraftingBookCategory { BUILDING, MISC }
