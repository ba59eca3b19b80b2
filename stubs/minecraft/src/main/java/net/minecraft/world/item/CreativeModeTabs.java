// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class CreativeModeTabs {
  public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("functional_blocks"));

  static {
    // Fills the tab with only the two lanterns, far fewer items than Minecraft puts there.
    Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, FUNCTIONAL_BLOCKS.location(), new CreativeModeTab(out -> { out.accept(Items.LANTERN); out.accept(Items.SOUL_LANTERN); }));
  }

  private CreativeModeTabs() {}
}
