// Minecraft stand-in.
package net.minecraft.client.multiplayer;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.block.entity.*;
public class ClientPacketListener implements ClientGamePacketListener {
  private final Minecraft minecraft;
  private ClientLevel level;

  public ClientPacketListener(Minecraft minecraft) { this.minecraft = minecraft; }
  public ClientLevel getLevel() { return level; }

  public void handleLogin(ClientboundLoginPacket packet) {
    level = new ClientLevel(this, packet.dimension());
    LocalPlayer player = new LocalPlayer(level, packet.profile(), packet.gameType());
    player.setPos(packet.position().x, packet.position().y, packet.position().z);
    level.addFreshEntity(player);
    minecraft.level = level;
    minecraft.player = player;
  }

  public void handleBlockUpdate(ClientboundBlockUpdatePacket packet) { level.setBlock(packet.getPos(), packet.getBlockState(), 19); }

  public void handleBlockEntityData(ClientboundBlockEntityDataPacket packet) {
    BlockEntity entity = level.getBlockEntity(packet.getPos());
    if (entity != null && entity.getType() == packet.getType() && !packet.getTag().isEmpty()) entity.loadWithComponents(packet.getTag(), level.registryAccess());
  }
}
