// Minecraft stand-in.
package net.minecraft.network.protocol.game;
import net.minecraft.core.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.level.block.state.*;
public record ClientboundBlockUpdatePacket(BlockPos getPos, BlockState getBlockState) implements Packet<ClientGamePacketListener> {
  public void handle(ClientGamePacketListener listener) { listener.handleBlockUpdate(this); }
}
