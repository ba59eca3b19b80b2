// Minecraft stand-in.
package net.minecraft.world.item.enchantment;
import java.util.*;
import net.minecraft.core.component.*;
/**
 * Holds only effect types, with none of Minecraft's definition or effect values.
 */
public record Enchantment(Set<DataComponentType<?>> effects) {}
