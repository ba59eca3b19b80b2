// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class IceBlock extends Block {
  public IceBlock(BlockBehaviour.Properties properties) { super(properties); }
  public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
    super.playerDestroy(level, player, pos, state, blockEntity, tool);
    // Ignores Silk Touch and ultrawarm dimensions, which in Minecraft stop the melt.
    if (level.getBlockState(pos.below()).blocksMotion()) level.setBlock(pos, Blocks.WATER.defaultBlockState(), 3);
  }
}
