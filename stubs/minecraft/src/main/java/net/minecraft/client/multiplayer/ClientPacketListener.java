// Minecraft stand-in.
package net.minecraft.client.multiplayer;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.server.level.*;
public class ClientPacketListener {
  private final Minecraft minecraft;
  private ClientLevel level;

  public ClientPacketListener(Minecraft minecraft) { this.minecraft = minecraft; }
  public ClientLevel getLevel() { return level; }

  /**
   * Takes the server's player directly, where Minecraft's handleLogin reads a login packet.
   */
  public void handleLogin(ServerPlayer player) {
    minecraft.level = level = new ClientLevel(player.level().dimension());
    minecraft.player = new LocalPlayer(level, player.getGameProfile(), player.gameMode.getGameModeForPlayer());
    minecraft.player.setPos(player.getX(), player.getY(), player.getZ());
    level.addFreshEntity(minecraft.player);
  }
}
