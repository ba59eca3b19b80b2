// Paper API stand-in.
package org.bukkit.entity;

import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
  private ItemStack stack;
  private int pickupDelay = 10;
  public ItemStack getItemStack() { return stack; }
  public void setItemStack(ItemStack stack) { this.stack = stack.clone(); }
  public int getPickupDelay() { return pickupDelay; }
  @Override public void tick() {
    super.tick();
    if (pickupDelay > 0 && pickupDelay < Short.MAX_VALUE) pickupDelay--;
    if (getTicksLived() < 6000) return;
    if (new ItemDespawnEvent(this).callEvent()) remove();
    else setTicksLived(0);
  }
}
