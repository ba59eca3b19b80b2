// Paper API stand-in.
package org.bukkit.entity;

public class Creeper extends Monster {
  /**
   * Fires no ExplosionPrimeEvent here; in Paper one can cancel this explosion.
   */
  public void explode() { getWorld().createExplosion(this, getLocation(), 3); remove(); }
}
