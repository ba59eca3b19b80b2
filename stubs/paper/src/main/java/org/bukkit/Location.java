// Paper API stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.function.Predicate;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public final class Location implements Cloneable {
  private final World world;
  private double x, y, z;
  /**
   * There is no pitch, unlike Paper's Location.
   */
  private float yaw;
  public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
  public World getWorld() { return world; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public void setYaw(float yaw) { this.yaw = yaw; }
  public int getBlockX() { return (int) Math.floor(x); }
  public int getBlockY() { return (int) Math.floor(y); }
  public int getBlockZ() { return (int) Math.floor(z); }
  public Block getBlock() { return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ()); }
  public Location add(double dx, double dy, double dz) { x += dx; y += dy; z += dz; return this; }
  /**
   * Ignores the worlds, while Paper throws IllegalArgumentException when the two locations lie in
   * different worlds.
   */
  public double distanceSquared(Location o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
  @Override public Location clone() { Location l = new Location(world, x, y, z); l.yaw = yaw; return l; }
  public <T extends Entity> Collection<T> getNearbyEntitiesByType(Class<T> type, double dx, double dy, double dz, Predicate<? super T> filter) {
    return world.getNearbyEntities(this, dx, dy, dz).stream().filter(type::isInstance).map(type::cast).filter(filter).toList();
  }
}
