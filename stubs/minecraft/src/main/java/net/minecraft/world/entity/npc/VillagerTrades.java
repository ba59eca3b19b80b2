// Minecraft stand-in.
package net.minecraft.world.entity.npc;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.*;
public final class VillagerTrades {
  /**
   * Only mason is filled here, with a few trades; Minecraft's table covers every trading
   * profession.
   */
  public static final Map<VillagerProfession, Map<Integer, List<ItemListing>>> TRADES = new HashMap<>();
  public static final Map<Integer, List<ItemListing>> WANDERING_TRADER_TRADES = new HashMap<>();

  static {
    Map<Integer, List<ItemListing>> mason = new HashMap<>();
    mason.put(1, new ArrayList<>(List.of(buys(Items.CLAY_BALL, 10, 16, 2), sells(Items.BRICK, 10, 16, 1))));
    mason.put(2, new ArrayList<>(List.of(buys(Items.STONE, 20, 16, 10), sells(Items.CHISELED_STONE_BRICKS, 4, 16, 5))));
    mason.put(3, new ArrayList<>(List.of(buys(Items.GRANITE, 16, 16, 20), buys(Items.ANDESITE, 16, 16, 20), buys(Items.DIORITE, 16, 16, 20))));
    TRADES.put(VillagerProfession.MASON, mason);
    WANDERING_TRADER_TRADES.put(1, new ArrayList<>(List.of(sells(Items.AZALEA, 1, 8, 1))));
    WANDERING_TRADER_TRADES.put(2, new ArrayList<>());
  }

  private VillagerTrades() {}

  private static ItemListing buys(Item item, int count, int maxUses, int xp) { return (trader, random) -> new MerchantOffer(new ItemCost(item, count), new ItemStack(Items.EMERALD), maxUses, xp, 0.05F); }
  private static ItemListing sells(Item item, int count, int maxUses, int xp) { return (trader, random) -> new MerchantOffer(new ItemCost(Items.EMERALD, 1), new ItemStack(item, count), maxUses, xp, 0.05F); }

  public interface ItemListing {
    MerchantOffer getOffer(Entity trader, RandomSource random);
  }
}
