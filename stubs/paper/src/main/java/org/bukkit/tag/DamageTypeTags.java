// Paper API stand-in.
package org.bukkit.tag;

import java.util.Set;
import org.bukkit.Tag;
import org.bukkit.damage.DamageType;

public final class DamageTypeTags {
  /**
   * Holds only IN_FIRE here, while the real tag also includes ON_FIRE and LAVA.
   */
  public static final Tag<DamageType> IS_FIRE = new Tag<>(Set.of(DamageType.IN_FIRE));
  public static final Tag<DamageType> IS_LIGHTNING = new Tag<>(Set.of(DamageType.LIGHTNING_BOLT));
  public static final Tag<DamageType> IS_EXPLOSION = new Tag<>(Set.of(DamageType.EXPLOSION));
}
