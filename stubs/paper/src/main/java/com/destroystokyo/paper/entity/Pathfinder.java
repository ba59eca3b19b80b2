// Paper API stand-in.
package com.destroystokyo.paper.entity;

import org.bukkit.Location;
import org.bukkit.entity.Mob;

public final class Pathfinder {
  private final Mob mob;
  private Location target;
  private double speed;
  public Pathfinder(Mob mob) { this.mob = mob; }
  public boolean moveTo(Location to, double speed) { target = to.clone(); this.speed = speed; return true; }
  public boolean hasPath() { return target != null; }
  public void stopPathfinding() { target = null; }
  /**
   * Teleports 0.25 times speed blocks per tick straight at the target, ignoring terrain; Paper
   * follows a path from the mob's navigation.
   */
  public void tick() {
    if (target == null || mob.getVehicle() != null) return;
    Location at = mob.getLocation();
    double d = Math.sqrt(at.distanceSquared(target)), step = 0.25 * speed;
    if (d <= step) { mob.teleport(target); target = null; return; }
    double f = step / d;
    mob.teleport(at.add((target.getX() - at.getX()) * f, (target.getY() - at.getY()) * f, (target.getZ() - at.getZ()) * f));
  }
}
