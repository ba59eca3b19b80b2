// Stand-in for Minecraft's Vec3: a point or vector in the world.
package net.minecraft.world.phys;
public class Vec3 {
  public final double x, y, z;

  public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public double distanceToSqr(Vec3 o) { double dx = o.x - x, dy = o.y - y, dz = o.z - z; return dx * dx + dy * dy + dz * dz; }
  public double distanceTo(Vec3 o) { return Math.sqrt(distanceToSqr(o)); }
  public boolean closerThan(Vec3 o, double distance) { return distanceToSqr(o) < distance * distance; }
  public double x() { return x; }
  public double y() { return y; }
  public double z() { return z; }
  public boolean equals(Object o) { return o instanceof Vec3 v && v.x == x && v.y == y && v.z == z; }
  public int hashCode() { return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z); }
  public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
