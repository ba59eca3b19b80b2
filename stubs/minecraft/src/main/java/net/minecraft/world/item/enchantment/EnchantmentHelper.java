// Minecraft stand-in.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;
public final class EnchantmentHelper {
  private EnchantmentHelper() {}

  public static boolean has(ItemStack stack, DataComponentType<?> effect) {
    ItemEnchantments enchantments = stack.get(DataComponents.ENCHANTMENTS);
    if (enchantments == null) return false;
    for (Holder<Enchantment> e : enchantments.keySet()) if (e.value().effects().contains(effect)) return true;
    return false;
  }
}
