// Minecraft stand-in.
package net.minecraft.world.item.trading;
import net.minecraft.world.item.*;
/**
 * One cost and no use counter, unlike Minecraft.
 */
public record MerchantOffer(ItemCost baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {}
