// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class FlowerBlock extends Block {
  public FlowerBlock(BlockBehaviour.Properties properties) { super(properties); }

  protected boolean canSurvive(BlockState state, BlockGetter level, BlockPos pos) {
    BlockState ground = level.getBlockState(pos.below());
    // Only grass and dirt support it here; Minecraft accepts the whole dirt tag and farmland.
    return ground.is(Blocks.GRASS_BLOCK) || ground.is(Blocks.DIRT);
  }
}
