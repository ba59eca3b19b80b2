// Minecraft stand-in.
package net.minecraft.world.item.enchantment;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class Enchantments {
  public static final ResourceKey<Enchantment> VANISHING_CURSE = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("vanishing_curse"));

  static {
    // Registers only the vanishing curse, in code, where Minecraft loads enchantments from data.
    Registry.register(BuiltInRegistries.ENCHANTMENT, VANISHING_CURSE.location(), new Enchantment(Set.of(EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)));
  }

  private Enchantments() {}
}
