// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
public class SpreadingSnowyDirtBlock extends Block {
  public SpreadingSnowyDirtBlock(BlockBehaviour.Properties properties) { super(properties); }
  protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    // Only decays to dirt here; Minecraft also checks light and spreads grass to nearby dirt.
    if (level.getBlockState(pos.above()).isFaceSturdy(level, pos.above(), Direction.DOWN)) level.setBlock(pos, Blocks.DIRT.defaultBlockState(), 3);
  }
}
