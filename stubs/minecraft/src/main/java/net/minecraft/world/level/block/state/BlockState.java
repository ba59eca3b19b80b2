// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
public final class BlockState {
  private final Block owner;
  private final Map<Property<?>, Comparable<?>> values;

  public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
  public Block getBlock() { return owner; }
  public boolean is(Block block) { return owner == block; }
  public boolean is(TagKey<Block> tag) { return TagLoader.contains(tag, BuiltInRegistries.BLOCK.getKey(owner)); }
  public boolean isAir() { return owner.properties.isAir; }
  public boolean blocksMotion() { return owner.hasCollision; }
  public boolean canBeReplaced() { return owner.properties.replaceable; }
  /**
   * Any block with collision and occlusion is sturdy on every face here; Minecraft tests that face
   * of the collision shape.
   */
  public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) { return owner.hasCollision && owner.properties.canOcclude; }
  public boolean canSurvive(BlockGetter level, BlockPos pos) { return owner.canSurvive(this, level, pos); }
  public FluidState getFluidState() { return owner.getFluidState(this); }
  public boolean isRandomlyTicking() { return owner.isRandomlyTicking(this); }
  public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(this, level, pos, random); }
  public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

  /**
   * A missing property gives null here; Minecraft throws IllegalArgumentException.
   */
  public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }

  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
    Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
    changed.put(property, value);
    return owner.getStateDefinition().state(changed);
  }

}
