// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class FireBlock extends Block {
  public FireBlock(BlockBehaviour.Properties properties) { super(properties); }
  protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    // All six faces use chance 300 and only oak planks burn here; Minecraft uses 250 vertically
    // and per-block burn odds.
    for (Direction d : Direction.values()) checkBurnOut(level, pos.relative(d), 300, random, 0);
    for (BlockPos to : BlockPos.betweenClosed(pos.offset(-1, -1, -1), pos.offset(1, 4, 1))) if (getIgniteOdds(level, to) > 0 && random.nextInt(100) <= (getIgniteOdds(level, to) + 40) / 30) level.setBlock(to, state, 3);
  }
  private void checkBurnOut(Level level, BlockPos pos, int chance, RandomSource random, int age) {
    if (level.getBlockState(pos).is(Blocks.OAK_PLANKS) && random.nextInt(chance) < 20) level.removeBlock(pos, false);
  }
  private int getIgniteOdds(LevelReader level, BlockPos pos) {
    if (level.getBlockState(pos).isAir()) for (Direction d : Direction.values()) if (level.getBlockState(pos.relative(d)).is(Blocks.OAK_PLANKS)) return 5;
    return 0;
  }
}
