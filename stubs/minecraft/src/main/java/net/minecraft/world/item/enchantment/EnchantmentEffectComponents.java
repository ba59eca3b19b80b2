// Minecraft stand-in.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.component.*;
import net.minecraft.util.*;
public final class EnchantmentEffectComponents {
  /**
   * Built with a null codec and not registered, unlike Minecraft.
   */
  public static final DataComponentType<Unit> PREVENT_EQUIPMENT_DROP = new DataComponentType<>(null);

  private EnchantmentEffectComponents() {}
}
