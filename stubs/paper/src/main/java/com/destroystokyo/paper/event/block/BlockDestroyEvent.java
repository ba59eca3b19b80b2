// Paper API stand-in.
package com.destroystokyo.paper.event.block;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.*;

public class BlockDestroyEvent extends Event implements Cancellable {
  private final Block block;
  private boolean willDrop;
  /**
   * The newState argument is dropped, while Paper's event keeps it for getNewState.
   */
  public BlockDestroyEvent(Block block, Material newState, boolean willDrop) { this.block = block; this.willDrop = willDrop; }
  public Block getBlock() { return block; }
  public boolean willDrop() { return willDrop; }
  public void setWillDrop(boolean drop) { willDrop = drop; }
}
