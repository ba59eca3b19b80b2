// Paper API stand-in.
package org.bukkit.damage;

import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public record DamageType(String key, DamageCause cause) {
  public static final DamageType GENERIC = new DamageType("generic", DamageCause.CUSTOM);
  public static final DamageType FALL = new DamageType("fall", DamageCause.FALL);
  public static final DamageType IN_FIRE = new DamageType("in_fire", DamageCause.FIRE);
  public static final DamageType LIGHTNING_BOLT = new DamageType("lightning_bolt", DamageCause.LIGHTNING);
  public static final DamageType EXPLOSION = new DamageType("explosion", DamageCause.ENTITY_EXPLOSION);
}
