// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
public abstract class BlockBehaviour {
  protected final Properties properties;
  protected final boolean hasCollision;

  protected BlockBehaviour(Properties properties) { this.properties = properties; this.hasCollision = properties.hasCollision; }
  protected FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
  protected boolean canSurvive(BlockState state, BlockGetter level, BlockPos pos) { return true; }
  protected boolean isRandomlyTicking(BlockState state) { return properties.isRandomlyTicking; }
  protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

  public static class Properties {
    boolean hasCollision = true, canOcclude = true, replaceable, isAir, isRandomlyTicking;

    public static Properties of() { return new Properties(); }
    public static Properties ofFullCopy(BlockBehaviour block) {
      Properties p = new Properties(), from = block.properties;
      // Random ticking is not copied here, unlike Minecraft's ofFullCopy.
      p.hasCollision = from.hasCollision; p.canOcclude = from.canOcclude; p.replaceable = from.replaceable; p.isAir = from.isAir;
      return p;
    }
    public Properties noCollission() { hasCollision = false; canOcclude = false; return this; }
    public Properties noOcclusion() { canOcclude = false; return this; }
    public Properties replaceable() { replaceable = true; return this; }
    public Properties air() { isAir = true; return this; }
    public Properties randomTicks() { isRandomlyTicking = true; return this; }
  }
}
