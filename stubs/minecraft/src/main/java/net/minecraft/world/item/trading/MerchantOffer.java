// Minecraft stand-in.
package net.minecraft.world.item.trading;
import net.minecraft.world.item.*;
public class MerchantOffer {
  private final ItemCost baseCostA;
  private final ItemStack result;
  private final int maxUses, xp;
  private final float priceMultiplier;

  public MerchantOffer(ItemCost baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) { this.baseCostA = baseCostA; this.result = result; this.maxUses = maxUses; this.xp = xp; this.priceMultiplier = priceMultiplier; }
  public ItemCost getItemCostA() { return baseCostA; }
  public ItemStack getCostA() { return baseCostA.itemStack(); }
  public ItemStack getResult() { return result; }
  public int getMaxUses() { return maxUses; }
  public int getXp() { return xp; }
  public float getPriceMultiplier() { return priceMultiplier; }
}
