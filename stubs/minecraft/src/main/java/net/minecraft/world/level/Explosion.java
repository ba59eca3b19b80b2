// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public class Explosion {
  private final Level level;
  private final Entity source;
  private final double x, y, z;
  private final float radius;
  private final BlockInteraction blockInteraction;
  private final List<BlockPos> toBlow = new ArrayList<>();

  public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
    this.level = level; this.source = source; this.x = x; this.y = y; this.z = z; this.radius = radius; this.blockInteraction = blockInteraction;
  }

  public void explode() {
    int r = (int) Math.ceil(radius);
    Vec3 c = center();
    for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(x - r, y - r, z - r), BlockPos.containing(x + r, y + r, z + r)))
      if (pos.getCenter().distanceTo(c) <= radius && !level.getBlockState(pos).isAir() && level.getFluidState(pos).isEmpty()) toBlow.add(pos);
    double reach = radius * 2.0;
    for (Entity e : level.getEntities(source, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
      double impact = 1.0 - Math.sqrt(e.distanceToSqr(x, y, z)) / reach;
      if (impact > 0 && e instanceof LivingEntity) e.hurt(level.damageSources().explosion(getDirectSourceEntity(), getIndirectSourceEntity()), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
    }
  }

  public void finalizeExplosion(boolean spawnParticles) {
    if (blockInteraction == BlockInteraction.KEEP) return;
    for (BlockPos pos : toBlow) level.removeBlock(pos, false);
  }

  public List<BlockPos> getToBlow() { return toBlow; }
  public Vec3 center() { return new Vec3(x, y, z); }
  public Entity getDirectSourceEntity() { return source; }
  public LivingEntity getIndirectSourceEntity() { return source instanceof LivingEntity living ? living : null; }

  public enum BlockInteraction { KEEP, DESTROY, DESTROY_WITH_DECAY }
}
