// Minecraft stand-in.
package net.minecraft.network.protocol.game;
import com.mojang.authlib.*;
import net.minecraft.network.protocol.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public record ClientboundLoginPacket(GameProfile profile, ResourceKey<Level> dimension, Vec3 position, GameType gameType) implements Packet<ClientGamePacketListener> {
  public void handle(ClientGamePacketListener listener) { listener.handleLogin(this); }
}
