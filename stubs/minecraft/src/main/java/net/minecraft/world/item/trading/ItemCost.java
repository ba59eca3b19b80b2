// Minecraft stand-in.
package net.minecraft.world.item.trading;
import net.minecraft.world.item.*;
/**
 * Has no component predicate, unlike Minecraft.
 */
public record ItemCost(Item item, int count) {}
