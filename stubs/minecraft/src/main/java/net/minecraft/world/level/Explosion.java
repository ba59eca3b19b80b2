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
  private final BlockInteraction blockInteraction;
  private final List<BlockPos> toBlow = new ArrayList<>();

  public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
    this.level = level; this.source = source; this.x = x; this.y = y; this.z = z; this.blockInteraction = blockInteraction;
  }

  /**
   * Only removes listed blocks and ignores radius and fire; Minecraft also drops items and plays
   * sound.
   */
  public void finalizeExplosion(boolean spawnParticles) { if (blockInteraction != BlockInteraction.KEEP) for (BlockPos pos : toBlow) level.removeBlock(pos, false); }

  public List<BlockPos> getToBlow() { return toBlow; }
  public Vec3 center() { return new Vec3(x, y, z); }
  public Entity getDirectSourceEntity() { return source; }
  public LivingEntity getIndirectSourceEntity() { return source instanceof LivingEntity living ? living : null; }

  public enum BlockInteraction { KEEP, DESTROY }
}
