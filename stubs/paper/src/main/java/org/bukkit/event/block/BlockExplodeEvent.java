// Paper API stand-in.
package org.bukkit.event.block;

import java.util.List;
import org.bukkit.block.Block;
import org.bukkit.event.*;
public class BlockExplodeEvent extends Event implements Cancellable {
  private final Block block;
  private final List<Block> blocks;
  public BlockExplodeEvent(Block block, List<Block> blocks) { this.block = block; this.blocks = blocks; }
  public Block getBlock() { return block; }
  public List<Block> blockList() { return blocks; }
}
