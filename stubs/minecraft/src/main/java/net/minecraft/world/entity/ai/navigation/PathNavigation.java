// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public class PathNavigation {
  private final Mob mob;
  private Vec3 target;
  private double speedModifier;

  public PathNavigation(Mob mob) { this.mob = mob; }
  public boolean moveTo(double x, double y, double z, double speedModifier) { target = new Vec3(x, y, z); this.speedModifier = speedModifier; return true; }
  public boolean isDone() { return target == null; }
  public void stop() { target = null; }

  /**
   * Moves in a straight line through any blocks, while Minecraft's navigation follows a computed
   * path.
   */
  public void tick() {
    if (target == null) return;
    double distance = mob.position().distanceTo(target), step = mob.getSpeed() * speedModifier;
    if (distance <= step) { mob.setPos(target.x, target.y, target.z); target = null; return; }
    double f = step / distance;
    mob.setPos(mob.getX() + (target.x - mob.getX()) * f, mob.getY() + (target.y - mob.getY()) * f, mob.getZ() + (target.z - mob.getZ()) * f);
  }
}
