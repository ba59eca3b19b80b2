// Paper API stand-in.
package org.bukkit.entity;

public class Fireball extends Entity {
  private Entity shooter;
  public Entity getShooter() { return shooter; }
  public void setShooter(Entity shooter) { this.shooter = shooter; }
  public void explode() { getWorld().createExplosion(this, getLocation(), 1); remove(); }
}
