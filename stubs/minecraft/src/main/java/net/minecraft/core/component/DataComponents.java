// Minecraft stand-in.
package net.minecraft.core.component;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;
public final class DataComponents {
  public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name", ComponentSerialization.FLAT_CODEC);
  public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments", ItemEnchantments.CODEC);

  private DataComponents() {}
  private static <T> DataComponentType<T> register(String name, com.mojang.serialization.Codec<T> codec) {
    return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ResourceLocation.withDefaultNamespace(name), new DataComponentType<>(codec));
  }
}
