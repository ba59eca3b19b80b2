// Minecraft stand-in.
package net.minecraft.server.network;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
public class ServerGamePacketListenerImpl {
  private final Connection connection;
  public final ServerPlayer player;

  public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player) { this.connection = connection; this.player = player; }
  public void send(Packet<?> packet) { connection.send(packet); }
}
