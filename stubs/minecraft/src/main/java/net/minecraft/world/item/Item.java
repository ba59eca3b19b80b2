// Stand-in for Minecraft's Item: a kind of item.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
public class Item implements ItemLike {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
  private final int maxStackSize;

  public Item(Item.Properties properties) { this.maxStackSize = properties.maxStackSize; }
  public Item asItem() { return this; }
  public int getDefaultMaxStackSize() { return maxStackSize; }
  public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

  public static class Properties {
    private int maxStackSize = 64;

    public Properties stacksTo(int max) { maxStackSize = max; return this; }
  }
}
