// Paper API stand-in.
package org.bukkit.entity;

public class Cushion extends Entity {
  public boolean isEmpty() { return passenger == null; }
  public Entity getPassenger() { return passenger; }
  public boolean addPassenger(Entity e) {
    if (passenger != null || !(e instanceof Mob) || e.vehicle != null) return false;
    passenger = e;
    e.vehicle = this;
    return true;
  }
}
