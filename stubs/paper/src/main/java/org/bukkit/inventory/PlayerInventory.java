// Paper API stand-in.
package org.bukkit.inventory;

import java.util.HashMap;

public final class PlayerInventory {
  private final ItemStack[] slots = new ItemStack[41];
  public ItemStack getItem(int slot) { return slots[slot] == null || slots[slot].isEmpty() ? null : slots[slot]; }
  public void setItem(int slot, ItemStack item) { slots[slot] = item; }
  /**
   * Always slot 0 here, while Paper returns the selected hotbar slot.
   */
  public ItemStack getItemInMainHand() { return slots[0]; }
  public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
    HashMap<Integer, ItemStack> left = new HashMap<>();
    for (int i = 0; i < items.length; i++) {
      ItemStack item = items[i].clone();
      for (int s = 0; s < 36 && item.getAmount() > 0; s++) {
        ItemStack at = getItem(s);
        if (at != null && !at.isSimilar(item)) continue;
        if (at == null) { at = item.clone(); at.setAmount(0); slots[s] = at; }
        // Uses a fixed cap of 64, while Paper uses each item's own maximum stack size.
        int move = Math.min(item.getAmount(), 64 - at.getAmount());
        at.setAmount(at.getAmount() + move);
        item.setAmount(item.getAmount() - move);
      }
      if (item.getAmount() > 0) left.put(i, item);
    }
    return left;
  }
}
