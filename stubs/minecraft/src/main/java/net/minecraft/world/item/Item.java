// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
public class Item implements ItemLike {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

  public Item(Item.Properties properties) {}
  public Item asItem() { return this; }
  /**
   * Always 64, since Properties hold no stack size here.
   */
  public int getDefaultMaxStackSize() { return 64; }

  public static class Properties {}
}
