// Minecraft stand-in.
package net.minecraft.network;
import net.minecraft.client.multiplayer.*;
/**
 * Holds only a listener, while Minecraft's Connection is a network channel.
 */
public record Connection(ClientPacketListener listener) {}
