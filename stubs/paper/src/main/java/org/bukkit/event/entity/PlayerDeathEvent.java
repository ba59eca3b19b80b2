// Paper API stand-in.
package org.bukkit.event.entity;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
public class PlayerDeathEvent extends Event {
  private final Player player;
  private final List<ItemStack> drops, keep = new ArrayList<>();
  /**
   * Fixed at creation; Bukkit lets listeners change it with setKeepInventory.
   */
  private final boolean keepInventory;
  public PlayerDeathEvent(Player player, List<ItemStack> drops, boolean keepInventory) { this.player = player; this.drops = drops; this.keepInventory = keepInventory; }
  public Player getEntity() { return player; }
  public List<ItemStack> getDrops() { return drops; }
  public List<ItemStack> getItemsToKeep() { return keep; }
  public boolean getKeepInventory() { return keepInventory; }
}
