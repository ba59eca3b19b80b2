// Paper API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.*;
public class BlockIgniteEvent extends Event implements Cancellable {
  /**
   * Only SPREAD; Bukkit's IgniteCause also lists lava, lightning and others.
   */
  public enum IgniteCause { SPREAD }
  private final Block block, igniting;
  private final IgniteCause cause;
  public BlockIgniteEvent(Block block, IgniteCause cause, Block igniting) { this.block = block; this.cause = cause; this.igniting = igniting; }
  public Block getBlock() { return block; }
  public IgniteCause getCause() { return cause; }
  public Block getIgnitingBlock() { return igniting; }
}
