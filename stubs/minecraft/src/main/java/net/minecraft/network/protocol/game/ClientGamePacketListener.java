// Minecraft stand-in.
package net.minecraft.network.protocol.game;
public interface ClientGamePacketListener {
  void handleLogin(ClientboundLoginPacket packet);
  void handleBlockUpdate(ClientboundBlockUpdatePacket packet);
  void handleBlockEntityData(ClientboundBlockEntityDataPacket packet);
}
