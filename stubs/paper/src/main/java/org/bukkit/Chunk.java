// Paper API stand-in.
package org.bukkit;

import org.bukkit.event.world.*;
import org.bukkit.persistence.PersistentDataContainer;

public final class Chunk {
  private final World world;
  private final int x, z;
  private final PersistentDataContainer data = new PersistentDataContainer();
  boolean loaded;
  Chunk(World world, int x, int z) { this.world = world; this.x = x; this.z = z; }
  public World getWorld() { return world; }
  public int getX() { return x; }
  public int getZ() { return z; }
  public boolean isLoaded() { return loaded; }
  public PersistentDataContainer getPersistentDataContainer() { return data; }
  /**
   * Only flips the flag and fires the event, always returning true; Paper actually loads chunk
   * data.
   */
  public boolean load() { if (!loaded) { loaded = true; new ChunkLoadEvent(this).callEvent(); } return true; }
  public boolean unload() { if (loaded) { new ChunkUnloadEvent(this).callEvent(); loaded = false; } return true; }
}
