/*
 * Lists the six Hearth Lantern styles. Each pairs an id, a display label, the block that is placed
 * and the lantern materials its recipe accepts. HearthItems writes the id into an item's tag and
 * reads it back through byId, the command resolves typed words through byWord, and ofBlock maps a
 * placed block back to its style. Each lookup is a linear pass over values() in declaration order.
 */
package com.branevia.cozycore.paper;

import java.util.List;
import java.util.Locale;

import org.bukkit.Material;
import org.jspecify.annotations.Nullable;

/**
 * The lantern a Hearth Lantern is made from. Copper styles take the plain or the waxed lantern and
 * always place the waxed block.
 */
enum HearthStyle {
  CLASSIC("hearth_lantern", "Hearth Lantern", Material.LANTERN, List.of(Material.LANTERN)),
  SOUL("soul_hearth_lantern", "Soul Hearth Lantern", Material.SOUL_LANTERN, List.of(Material.SOUL_LANTERN)),
  COPPER("copper_hearth_lantern", "Copper Hearth Lantern", Material.WAXED_COPPER_LANTERN,
      List.of(Material.COPPER_LANTERN, Material.WAXED_COPPER_LANTERN)),
  EXPOSED_COPPER("exposed_copper_hearth_lantern", "Exposed Copper Hearth Lantern", Material.WAXED_EXPOSED_COPPER_LANTERN,
      List.of(Material.EXPOSED_COPPER_LANTERN, Material.WAXED_EXPOSED_COPPER_LANTERN)),
  WEATHERED_COPPER("weathered_copper_hearth_lantern", "Weathered Copper Hearth Lantern", Material.WAXED_WEATHERED_COPPER_LANTERN,
      List.of(Material.WEATHERED_COPPER_LANTERN, Material.WAXED_WEATHERED_COPPER_LANTERN)),
  OXIDIZED_COPPER("oxidized_copper_hearth_lantern", "Oxidized Copper Hearth Lantern", Material.WAXED_OXIDIZED_COPPER_LANTERN,
      List.of(Material.OXIDIZED_COPPER_LANTERN, Material.WAXED_OXIDIZED_COPPER_LANTERN));

  /**
   * Stored in item tags and used as the recipe key, so an item carrying an id that is no longer
   * listed reads back as no style.
   */
  final String id;
  final String label;
  final Material block;
  /**
   * Any one of these fills the centre of the recipe; the copper styles list both the plain and the
   * waxed lantern.
   */
  final List<Material> madeFrom;

  HearthStyle(String id, String label, Material block, List<Material> madeFrom) {
    this.id = id;
    this.label = label;
    this.block = block;
    this.madeFrom = madeFrom;
  }

  @Nullable
  static HearthStyle byId(String id) {
    for (HearthStyle style : values()) {
      if (style.id.equals(id)) {
        return style;
      }
    }
    return null;
  }

  /** Accepts either the item's id or a short word from the command line. */
  @Nullable
  static HearthStyle byWord(String word) {
    // Lowercased with the root locale so that matching doesn't depend on the server's language;
    // "SOUL" and "Soul" both give SOUL.
    String w = word.toLowerCase(Locale.ROOT);
    HearthStyle byId = byId(w);
    if (byId != null) {
      return byId;
    }
    // Short words and spelling variants are handled here, such as "oxidised" for OXIDIZED_COPPER;
    // full ids like "soul_hearth_lantern" were already matched above.
    return switch (w) {
      case "classic", "lantern" -> CLASSIC;
      case "soul" -> SOUL;
      case "copper" -> COPPER;
      case "exposed", "exposed_copper" -> EXPOSED_COPPER;
      case "weathered", "weathered_copper" -> WEATHERED_COPPER;
      case "oxidized", "oxidised", "oxidized_copper" -> OXIDIZED_COPPER;
      default -> null;
    };
  }

  @Nullable
  static HearthStyle ofBlock(Material material) {
    // Only the placed block is compared, so an unwaxed copper lantern block gives null.
    for (HearthStyle style : values()) {
      if (style.block == material) {
        return style;
      }
    }
    return null;
  }

  /**
   * The short style words the {@code /cozycore} command suggests and lists.
   */
  static List<String> words() {
    // One word per style, in declaration order; each resolves through byWord.
    return List.of("classic", "soul", "copper", "exposed", "weathered", "oxidized");
  }
}
