// Stand-in for Minecraft's LevelAccessor: a level whose blocks can be changed.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
public interface LevelAccessor extends LevelReader {
  boolean setBlock(BlockPos pos, BlockState state, int flags);
}
