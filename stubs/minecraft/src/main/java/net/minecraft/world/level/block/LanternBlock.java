// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
public class LanternBlock extends Block {
  public static final BooleanProperty HANGING = BlockStateProperties.HANGING;
  public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

  public LanternBlock(BlockBehaviour.Properties properties) {
    super(properties);
    registerDefaultState(defaultBlockState().setValue(HANGING, false).setValue(WATERLOGGED, false));
  }

  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(HANGING, WATERLOGGED); }
  public BlockState getStateForPlacement(BlockPlaceContext context) {
    // Hangs only when the clicked face is DOWN; Minecraft tries each looking direction in turn.
    BlockState state = defaultBlockState().setValue(HANGING, context.getClickedFace() == Direction.DOWN)
        .setValue(WATERLOGGED, context.getLevel().getFluidState(context.getClickedPos()).is(Fluids.WATER));
    return state.canSurvive(context.getLevel(), context.getClickedPos()) ? state : null;
  }

  protected boolean canSurvive(BlockState state, BlockGetter level, BlockPos pos) {
    BlockPos support = state.getValue(HANGING) ? pos.above() : pos.below();
    // Any colliding block counts as support; Minecraft needs a sturdy centre on that side.
    return level.getBlockState(support).blocksMotion();
  }

  protected FluidState getFluidState(BlockState state) { return (state.getValue(WATERLOGGED) ? Fluids.WATER : Fluids.EMPTY).defaultFluidState(); }
}
