// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
public class CandleBlock extends AbstractCandleBlock {
  public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

  public CandleBlock(BlockBehaviour.Properties properties) {
    super(properties);
    registerDefaultState(defaultBlockState().setValue(LIT, false).setValue(WATERLOGGED, false));
  }

  /**
   * Only LIT and WATERLOGGED here; Minecraft's candle also has a CANDLES count from one to four.
   */
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LIT, WATERLOGGED); }
  protected FluidState getFluidState(BlockState state) { return (state.getValue(WATERLOGGED) ? Fluids.WATER : Fluids.EMPTY).defaultFluidState(); }
}
