// Fabric stand-in.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.world.item.*;

/**
 * Only forwards accept to the wrapped output; Fabric's class also has placement methods like
 * addAfter.
 */
public record FabricItemGroupEntries(CreativeModeTab.Output output) implements CreativeModeTab.Output {
    @Override public void accept(ItemStack stack) { output.accept(stack); }
}
