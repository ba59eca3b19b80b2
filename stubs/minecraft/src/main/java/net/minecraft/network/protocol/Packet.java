// Stand-in for Minecraft's Packet: a message that the receiving side's listener handles.
package net.minecraft.network.protocol;
public interface Packet<T> {
  void handle(T listener);
}
