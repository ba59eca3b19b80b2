// Minecraft stand-in.
package net.minecraft.world.entity.npc;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.*;
public class Villager extends AbstractVillager {
  private VillagerData data = new VillagerData(VillagerProfession.NONE, 1);
  private List<MerchantOffer> offers;
  public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }
  public VillagerData getVillagerData() { return data; }
  public void setVillagerData(VillagerData data) { this.data = data; }
  public List<MerchantOffer> getOffers() { if (offers == null) { offers = new ArrayList<>(); updateTrades(); } return offers; }
  protected void updateTrades() { addOffersFromItemListings(getOffers(), VillagerTrades.TRADES.getOrDefault(data.getProfession(), Map.of()).getOrDefault(data.getLevel(), List.of()), 2); }
  protected void addOffersFromItemListings(List<MerchantOffer> offers, List<VillagerTrades.ItemListing> listings, int count) {
    for (List<VillagerTrades.ItemListing> left = new ArrayList<>(listings); count-- > 0 && !left.isEmpty(); ) offers.add(left.remove(random.nextInt(left.size())).getOffer(this, random));
  }

  /**
   * Converts even on peaceful difficulty, unlike Minecraft's villager.
   */
  public void thunderHit(ServerLevel level, LightningBolt bolt) { convertTo(EntityType.WITCH, false); }
}
