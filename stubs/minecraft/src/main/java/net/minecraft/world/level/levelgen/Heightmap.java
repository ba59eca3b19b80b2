// Minecraft stand-in.
package net.minecraft.world.level.levelgen;
import java.util.function.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;
public class Heightmap {
  /**
   * Minecraft has more heightmap types than these three.
   */
  public enum Types {
    WORLD_SURFACE(s -> !s.isAir()),
    MOTION_BLOCKING(s -> s.blocksMotion() || !s.getFluidState().isEmpty()),
    MOTION_BLOCKING_NO_LEAVES(s -> (s.blocksMotion() || !s.getFluidState().isEmpty()) && !s.is(BlockTags.LEAVES));

    private final Predicate<BlockState> isOpaque;
    Types(Predicate<BlockState> isOpaque) { this.isOpaque = isOpaque; }
    public Predicate<BlockState> isOpaque() { return isOpaque; }
  }
}
