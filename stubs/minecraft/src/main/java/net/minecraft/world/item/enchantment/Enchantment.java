// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;
import java.util.*;
import net.minecraft.core.component.*;
public record Enchantment(Set<DataComponentType<?>> effects) {}
