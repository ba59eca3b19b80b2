// Stand-in for Minecraft's ItemCost: what a trade asks for.
package net.minecraft.world.item.trading;
import net.minecraft.world.item.*;
public record ItemCost(Item item, int count) {
  public ItemStack itemStack() { return new ItemStack(item, count); }
}
