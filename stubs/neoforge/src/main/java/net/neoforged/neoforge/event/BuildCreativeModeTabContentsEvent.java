// NeoForge stand-in.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;

/**
 * Forwards accepted stacks to the tab output, but lacks the getTab and insertAfter methods of
 * NeoForge's event.
 */
public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> key;
    private final CreativeModeTab.Output output;
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> key, CreativeModeTab.Output output) { this.key = key; this.output = output; }
    public ResourceKey<CreativeModeTab> getTabKey() { return key; }
    public void accept(ItemStack stack) { output.accept(stack); }
}
