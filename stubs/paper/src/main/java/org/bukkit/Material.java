// Paper API stand-in.
package org.bukkit;

import java.util.Locale;

/**
 * Each constant carries a string of one-letter flags that has() checks, with isAir reading 'a' and
 * isSolid reading 's'; Paper takes these answers from the game's block properties.
 */
public enum Material {
  AIR("ar"), GRASS_BLOCK("s"), DIRT("s"), STONE("s"), SHORT_GRASS("r"), WATER("lr"), FIRE("r"), SOUL_FIRE("r"),
  LANTERN("u"), SOUL_LANTERN("u"), COPPER_LANTERN("u"), WAXED_COPPER_LANTERN("u"), EXPOSED_COPPER_LANTERN("u"),
  WAXED_EXPOSED_COPPER_LANTERN("u"), WEATHERED_COPPER_LANTERN("u"), WAXED_WEATHERED_COPPER_LANTERN("u"),
  OXIDIZED_COPPER_LANTERN("u"), WAXED_OXIDIZED_COPPER_LANTERN("u"), AMETHYST_SHARD(""), OAK_SLAB("sf"),
  OAK_PLANKS("sf"), OAK_FENCE("sf"), BOOKSHELF("sfn"), GLOWSTONE("sn"), ICE("sn"), PACKED_ICE("sn"), BLUE_ICE("sn"),
  GLASS("sn"), WHITE_STAINED_GLASS("sn"), ORANGE_STAINED_GLASS("sn"), MAGENTA_STAINED_GLASS("sn"),
  LIGHT_BLUE_STAINED_GLASS("sn"), YELLOW_STAINED_GLASS("sn"), LIME_STAINED_GLASS("sn"), PINK_STAINED_GLASS("sn"),
  GRAY_STAINED_GLASS("sn"), LIGHT_GRAY_STAINED_GLASS("sn"), CYAN_STAINED_GLASS("sn"), PURPLE_STAINED_GLASS("sn"),
  BLUE_STAINED_GLASS("sn"), BROWN_STAINED_GLASS("sn"), GREEN_STAINED_GLASS("sn"), RED_STAINED_GLASS("sn"),
  BLACK_STAINED_GLASS("sn"), GLASS_PANE("sn"), WHITE_STAINED_GLASS_PANE("sn"), ORANGE_STAINED_GLASS_PANE("sn"),
  MAGENTA_STAINED_GLASS_PANE("sn"), LIGHT_BLUE_STAINED_GLASS_PANE("sn"), YELLOW_STAINED_GLASS_PANE("sn"),
  LIME_STAINED_GLASS_PANE("sn"), PINK_STAINED_GLASS_PANE("sn"), GRAY_STAINED_GLASS_PANE("sn"),
  LIGHT_GRAY_STAINED_GLASS_PANE("sn"), CYAN_STAINED_GLASS_PANE("sn"), PURPLE_STAINED_GLASS_PANE("sn"),
  BLUE_STAINED_GLASS_PANE("sn"), BROWN_STAINED_GLASS_PANE("sn"), GREEN_STAINED_GLASS_PANE("sn"),
  RED_STAINED_GLASS_PANE("sn"), BLACK_STAINED_GLASS_PANE("sn");

  private final String flags;
  Material(String flags) { this.flags = flags; }
  public boolean has(char flag) { return flags.indexOf(flag) >= 0; }
  public boolean isAir() { return has('a'); }
  public boolean isSolid() { return has('s'); }
  public NamespacedKey getKey() { return NamespacedKey.minecraft(name().toLowerCase(Locale.ROOT)); }
  public static Material matchMaterial(String name) {
    // Each single space becomes an underscore, so "oak  slab" turns into OAK__SLAB and gives null;
    // Paper collapses runs of whitespace and gets OAK_SLAB.
    try { return valueOf(name.replaceFirst("^minecraft:", "").toUpperCase(Locale.ROOT).replace(' ', '_')); }
    catch (IllegalArgumentException e) { return null; }
  }
}
