// Paper API stand-in.
package org.bukkit.entity;

import org.bukkit.damage.DamageSource;
import org.bukkit.event.entity.EntityDamageEvent;

public abstract class LivingEntity extends Entity {
  private double health = 20;
  private boolean removeWhenFarAway = true;
  public double getHealth() { return health; }
  public void setRemoveWhenFarAway(boolean remove) { removeWhenFarAway = remove; }
  /**
   * Always false; Paper reports whether a leash is attached.
   */
  public boolean isLeashed() { return false; }
  public void damage(double amount, DamageSource source) {
    if (!new EntityDamageEvent(this, source.getDamageType().cause(), source, amount).callEvent()) return;
    health -= amount;
    if (health <= 0) die();
  }
  protected void die() { remove(); }
  protected void heal() { health = 20; }
}
