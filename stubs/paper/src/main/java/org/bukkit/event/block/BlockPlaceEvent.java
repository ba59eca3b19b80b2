// Paper API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.ItemStack;
public class BlockPlaceEvent extends Event implements Cancellable {
  private final Block placed;
  private final ItemStack item;
  private final Player player;
  private final boolean canBuild;
  public BlockPlaceEvent(Block placed, ItemStack item, Player player, boolean canBuild) {
    this.placed = placed; this.item = item; this.player = player; this.canBuild = canBuild;
  }
  public Block getBlockPlaced() { return placed; }
  public ItemStack getItemInHand() { return item; }
  /**
   * No setBuild here, so listeners cannot change this, unlike Bukkit.
   */
  public boolean canBuild() { return canBuild; }
}
