// Minecraft stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
public class Inventory {
  public static final int SLOT_OFFHAND = 40;
  private final ItemStack[] items = new ItemStack[41];
  public final Player player;
  public int selected;

  public Inventory(Player player) { this.player = player; Arrays.fill(items, ItemStack.EMPTY); }
  public int getContainerSize() { return items.length; }
  public ItemStack getItem(int slot) { return items[slot]; }
  public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
  public ItemStack getSelected() { return items[selected]; }
  public ItemStack removeItemNoUpdate(int slot) { ItemStack old = items[slot]; items[slot] = ItemStack.EMPTY; return old; }

  public boolean add(ItemStack stack) {
    if (stack.isEmpty()) return false;
    int before = stack.getCount();
    // Merges into main slots in index order only, while Minecraft's tries the selected slot and
    // offhand first.
    for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
      ItemStack slot = items[i];
      if (slot.isEmpty() || !ItemStack.isSameItemSameComponents(slot, stack)) continue;
      int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
      slot.grow(moved);
      stack.shrink(moved);
    }
    for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
      if (!items[i].isEmpty()) continue;
      // Puts the whole remainder into one empty slot regardless of max stack size, unlike
      // Minecraft.
      items[i] = stack.copy();
      stack.setCount(0);
    }
    return stack.getCount() < before;
  }

  public void dropAll() {
    for (int i = 0; i < items.length; i++) if (!items[i].isEmpty()) { player.drop(items[i], true, false); items[i] = ItemStack.EMPTY; }
  }

  public void replaceWith(Inventory other) {
    for (int i = 0; i < items.length; i++) items[i] = other.items[i];
    selected = other.selected;
  }

  public ListTag save(ListTag list) {
    for (int i = 0; i < items.length; i++) {
      if (items[i].isEmpty()) continue;
      CompoundTag tag = (CompoundTag) items[i].save(player.registryAccess());
      tag.putInt("Slot", i);
      list.add(tag);
    }
    return list;
  }

  public void load(ListTag list) {
    Arrays.fill(items, ItemStack.EMPTY);
    for (Tag t : list) {
      CompoundTag tag = (CompoundTag) t;
      items[tag.getInt("Slot")] = ItemStack.parseOptional(player.registryAccess(), tag);
    }
  }
}
