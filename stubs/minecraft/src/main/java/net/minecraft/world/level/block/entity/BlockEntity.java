// Minecraft stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public abstract class BlockEntity {
  private final BlockEntityType<?> type;
  protected final BlockPos worldPosition;
  private BlockState blockState;
  protected Level level;
  protected boolean remove;

  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.worldPosition = pos.immutable(); this.blockState = state; }
  public BlockEntityType<?> getType() { return type; }
  public BlockPos getBlockPos() { return worldPosition; }
  public BlockState getBlockState() { return blockState; }
  public void setBlockState(BlockState state) { blockState = state; }
  public Level getLevel() { return level; }
  public void setLevel(Level level) { this.level = level; }
  public boolean isRemoved() { return remove; }
  public void setRemoved() { remove = true; }
  public void clearRemoved() { remove = false; }

  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
  /**
   * Only calls loadAdditional; Minecraft also reads saved data components from the tag.
   */
  public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) { loadAdditional(tag, registries); }
  /**
   * Minecraft also writes the block entity's components into this tag.
   */
  public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) { CompoundTag tag = new CompoundTag(); saveAdditional(tag, registries); return tag; }

  public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
  public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }

  protected void applyImplicitComponents(DataComponentInput input) {}

  public final void applyComponentsFromItemStack(ItemStack stack) {
    applyImplicitComponents(new DataComponentInput() {
      public <T> T get(DataComponentType<T> type) { return stack.get(type); }
    });
  }

  public interface DataComponentInput {
    <T> T get(DataComponentType<T> type);
  }
}
