// Paper API stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.recipe.CraftingBookCategory;

public final class ShapedRecipe implements Recipe {
  private final NamespacedKey key;
  private final ItemStack result;
  private String[] rows;
  private final Map<Character, RecipeChoice> choices = new HashMap<>();
  private CraftingBookCategory category = CraftingBookCategory.MISC;
  public ShapedRecipe(NamespacedKey key, ItemStack result) { this.key = key; this.result = result; }
  @Override public NamespacedKey getKey() { return key; }
  @Override public ItemStack getResult() { return result.clone(); }
  /**
   * Stores rows without checks, while Bukkit rejects more than three rows or rows of unequal
   * width.
   */
  public ShapedRecipe shape(String... rows) { this.rows = rows; return this; }
  public ShapedRecipe setIngredient(char symbol, Material m) { return setIngredient(symbol, new RecipeChoice.MaterialChoice(List.of(m))); }
  /**
   * Accepts symbols that are not in the shape, which Bukkit rejects with IllegalArgumentException.
   */
  public ShapedRecipe setIngredient(char symbol, RecipeChoice choice) { choices.put(symbol, choice); return this; }
  public void setCategory(CraftingBookCategory category) { this.category = category; }
  public boolean matches(Material[] grid) {
    for (int oy = 0; oy + rows.length <= 3; oy++) for (int ox = 0; ox + rows[0].length() <= 3; ox++) {
      boolean ok = true;
      for (int i = 0; i < 9 && ok; i++) {
        int r = i / 3 - oy, c = i % 3 - ox;
        char s = r >= 0 && r < rows.length && c >= 0 && c < rows[r].length() ? rows[r].charAt(c) : ' ';
        ok = s == ' ' ? grid[i] == null : grid[i] != null && choices.get(s).test(ItemStack.of(grid[i]));
      }
      if (ok) return true;
    }
    return false;
  }
}
