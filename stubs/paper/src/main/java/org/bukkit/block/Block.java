// Paper API stand-in.
package org.bukkit.block;

import com.destroystokyo.paper.event.block.BlockDestroyEvent;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public final class Block {
  private final World world;
  private final int x, y, z;
  public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
  public World getWorld() { return world; }
  public int getX() { return x; }
  public int getY() { return y; }
  public int getZ() { return z; }
  public Material getType() { return world.getType(x, y, z); }
  public void setType(Material type) { setType(type, true); }
  public void setType(Material type, boolean applyPhysics) {
    world.setType(x, y, z, type);
    Block up = getRelative(BlockFace.UP);
    // Physics here only breaks the block above; Paper runs full neighbour physics updates.
    if (!applyPhysics || type.isSolid() || !up.getType().has('u')) return;
    BlockDestroyEvent event = new BlockDestroyEvent(up, Material.AIR, true);
    if (!event.callEvent()) return;
    if (event.willDrop()) world.dropItemNaturally(up.getLocation().add(0.5, 0.5, 0.5), ItemStack.of(up.getType()));
    up.setType(Material.AIR);
  }
  public Block getRelative(BlockFace face) { return world.getBlockAt(x + face.getModX(), y + face.getModY(), z + face.getModZ()); }
  public Location getLocation() { return new Location(world, x, y, z); }
  public Chunk getChunk() { return world.getChunkAt(x >> 4, z >> 4); }
  public boolean isLiquid() { return getType().has('l'); }
  public boolean isReplaceable() { return getType().has('r'); }
  public boolean isPassable() { return !getType().isSolid(); }
  /**
   * Always PLAINS, unlike Paper, which returns the biome stored at this block.
   */
  public Biome getBiome() { return Biome.PLAINS; }
  @Override public boolean equals(Object o) { return o instanceof Block b && b.world == world && b.x == x && b.y == y && b.z == z; }
  @Override public int hashCode() { return (x * 31 + y) * 31 + z; }
}
