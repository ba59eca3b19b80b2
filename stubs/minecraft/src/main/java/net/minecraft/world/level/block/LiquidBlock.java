// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
public class LiquidBlock extends Block {
  public LiquidBlock(BlockBehaviour.Properties properties) { super(properties); }

  /**
   * Always water, whatever the block; Minecraft returns the block's own fluid.
   */
  protected FluidState getFluidState(BlockState state) { return Fluids.WATER.defaultFluidState(); }
}
