// Paper API stand-in.
package org.bukkit.event.entity;

import org.bukkit.damage.DamageSource;
import org.bukkit.entity.Entity;
import org.bukkit.event.*;
public class EntityDamageEvent extends Event implements Cancellable {
  public enum DamageCause { FALL, FIRE, LIGHTNING, ENTITY_EXPLOSION, CUSTOM }
  private final Entity entity;
  private final DamageCause cause;
  private final DamageSource source;
  /**
   * The damage amount is dropped; Bukkit keeps it for getDamage and setDamage.
   */
  public EntityDamageEvent(Entity entity, DamageCause cause, DamageSource source, double damage) { this.entity = entity; this.cause = cause; this.source = source; }
  public Entity getEntity() { return entity; }
  public DamageCause getCause() { return cause; }
  public DamageSource getDamageSource() { return source; }
}
