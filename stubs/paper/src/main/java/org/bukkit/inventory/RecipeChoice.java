// Paper API stand-in.
package org.bukkit.inventory;

import java.util.List;
import java.util.function.Predicate;
import org.bukkit.Material;

public interface RecipeChoice extends Predicate<ItemStack> {
  /**
   * Empty choice lists are accepted, unlike Bukkit.
   */
  record MaterialChoice(List<Material> getChoices) implements RecipeChoice {
    @Override public boolean test(ItemStack item) { return item != null && getChoices.contains(item.getType()); }
  }
}
