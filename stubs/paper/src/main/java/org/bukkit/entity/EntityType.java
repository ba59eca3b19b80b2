// Paper API stand-in.
package org.bukkit.entity;

import java.util.Locale;
import org.bukkit.NamespacedKey;

public enum EntityType {
  CAT(Cat.class), FOX(Fox.class), RABBIT(Rabbit.class);
  private final Class<? extends Entity> type;
  EntityType(Class<? extends Entity> type) { this.type = type; }
  public NamespacedKey getKey() { return NamespacedKey.minecraft(name().toLowerCase(Locale.ROOT)); }
  /**
   * Unlisted classes map to null, unlike Paper, whose getType covers every entity.
   */
  static EntityType of(Entity e) { for (EntityType t : values()) if (t.type == e.getClass()) return t; return null; }
}
