// Paper API stand-in.
package org.bukkit.event.world;

import org.bukkit.Chunk;
import org.bukkit.event.Event;
/**
 * Lacks Bukkit's save-chunk flag.
 */
public class ChunkUnloadEvent extends Event {
  private final Chunk chunk;
  public ChunkUnloadEvent(Chunk chunk) { this.chunk = chunk; }
  public Chunk getChunk() { return chunk; }
}
