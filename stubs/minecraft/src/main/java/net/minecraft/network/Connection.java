// Minecraft stand-in.
package net.minecraft.network;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
public class Connection {
  private final ClientGamePacketListener listener;

  public Connection(ClientGamePacketListener listener) { this.listener = listener; }

  public void send(Packet<?> packet) { ((Packet<ClientGamePacketListener>) packet).handle(listener); }
}
