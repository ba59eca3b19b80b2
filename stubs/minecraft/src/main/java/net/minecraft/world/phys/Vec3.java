// Minecraft stand-in.
package net.minecraft.world.phys;
public class Vec3 {
  public final double x, y, z;

  public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public double distanceToSqr(Vec3 o) { double dx = o.x - x, dy = o.y - y, dz = o.z - z; return dx * dx + dy * dy + dz * dz; }
  public double distanceTo(Vec3 o) { return Math.sqrt(distanceToSqr(o)); }
  public boolean closerThan(Vec3 o, double distance) { return distanceToSqr(o) < distance * distance; }
}
