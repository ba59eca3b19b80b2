// Paper API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.*;
public class BlockBurnEvent extends Event implements Cancellable {
  private final Block block, igniting;
  public BlockBurnEvent(Block block, Block igniting) { this.block = block; this.igniting = igniting; }
  public Block getBlock() { return block; }
  public Block getIgnitingBlock() { return igniting; }
}
