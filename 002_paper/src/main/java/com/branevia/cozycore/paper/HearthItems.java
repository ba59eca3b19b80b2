package com.branevia.cozycore.paper;

import io.papermc.paper.datacomponent.DataComponentTypes;

import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.recipe.CraftingBookCategory;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.Plugin;
import org.jspecify.annotations.Nullable;

/**
 * The six Hearth Lantern items: a lantern block carrying a tag that names its style.
 */
final class HearthItems {
  /**
   * Items are recognised by this tag alone, not by material or name; its value is the style's id.
   */
  private final NamespacedKey tag;
  private final Plugin plugin;

  HearthItems(Plugin plugin) {
    this.plugin = plugin;
    this.tag = new NamespacedKey(plugin, "hearth");
  }

  ItemStack make(HearthStyle style, int count) {
    ItemStack item = ItemStack.of(style.block, count);
    // The id is read back through byId, so renaming an id leaves existing items unrecognised.
    item.editMeta(meta -> meta.getPersistentDataContainer().set(tag, PersistentDataType.STRING, style.id));
    // The base name; a custom name, from an anvil or make(style, name), shows over it.
    item.setData(DataComponentTypes.ITEM_NAME, Component.text(style.label));
    // Always shown with the enchantment glint.
    item.setData(DataComponentTypes.ENCHANTMENT_GLINT_OVERRIDE, true);
    return item;
  }

  /**
   * A single lantern, carrying the given custom name when there is one.
   */
  ItemStack make(HearthStyle style, @Nullable Component name) {
    ItemStack item = make(style, 1);
    if (name != null) {
      item.setData(DataComponentTypes.CUSTOM_NAME, name);
    }
    return item;
  }

  /** Which hearth style this stack is, or {@code null} if it carries no hearth tag. */
  @Nullable
  HearthStyle styleOf(@Nullable ItemStack item) {
    // Null or air gives null, as does a tag whose id matches no style.
    if (item == null || item.getType() == Material.AIR) {
      return null;
    }
    String id = item.getPersistentDataContainer().get(tag, PersistentDataType.STRING);
    return id == null ? null : HearthStyle.byId(id);
  }

  /**
   * Registers one shaped recipe per style: four amethyst shards in a cross around the style's
   * lantern.
   */
  void registerRecipes() {
    for (HearthStyle style : HearthStyle.values()) {
      // The style id keys the recipe, so ids must stay unique.
      ShapedRecipe recipe = new ShapedRecipe(new NamespacedKey(plugin, style.id), make(style, 1));
      // A shard above, below, left and right of the lantern, with the corners empty.
      recipe.shape(" X ", "X#X", " X ");
      recipe.setIngredient('X', Material.AMETHYST_SHARD);
      // Each hearth accepts only its own lantern material, plus the waxed sibling for copper.
      recipe.setIngredient('#', new RecipeChoice.MaterialChoice(style.madeFrom));
      recipe.setCategory(CraftingBookCategory.BUILDING);
      Bukkit.addRecipe(recipe);
    }
  }
}
