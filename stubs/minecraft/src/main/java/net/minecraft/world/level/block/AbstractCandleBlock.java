// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
public abstract class AbstractCandleBlock extends Block {
  public static final BooleanProperty LIT = BlockStateProperties.LIT;

  protected AbstractCandleBlock(BlockBehaviour.Properties properties) { super(properties); }

  /**
   * Only sets LIT to false here; Minecraft also spawns smoke particles, plays the extinguish sound
   * and emits a game event.
   */
  public static void extinguish(Player player, BlockState state, LevelAccessor level, BlockPos pos) {
    level.setBlock(pos, state.setValue(LIT, false), 11);
  }
}
