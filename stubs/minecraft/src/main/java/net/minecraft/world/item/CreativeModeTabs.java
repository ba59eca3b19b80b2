// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class CreativeModeTabs {
  public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = key("building_blocks");
  public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = key("functional_blocks");

  static {
    register(BUILDING_BLOCKS, new CreativeModeTab(out -> { out.accept(Items.STONE); out.accept(Items.CALCITE); out.accept(Items.TUFF); out.accept(Items.MUD_BRICKS); out.accept(Items.PACKED_MUD); }));
    register(FUNCTIONAL_BLOCKS, new CreativeModeTab(out -> { out.accept(Items.LANTERN); out.accept(Items.SOUL_LANTERN); out.accept(Items.CANDLE); }));
  }

  private CreativeModeTabs() {}
  private static ResourceKey<CreativeModeTab> key(String name) { return ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name)); }
  private static void register(ResourceKey<CreativeModeTab> key, CreativeModeTab tab) { Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key.location(), tab); }
}
