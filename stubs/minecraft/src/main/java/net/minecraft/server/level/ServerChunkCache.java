// Minecraft stand-in.
package net.minecraft.server.level;
import net.minecraft.world.level.chunk.*;
public class ServerChunkCache {
  private final ChunkGenerator generator = new ChunkGenerator();

  public ChunkGenerator getGenerator() { return generator; }
}
