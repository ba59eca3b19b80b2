// Fabric stand-in.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.entity.npc.*;

public final class TradeOfferHelper {
    /**
     * The consumer gets the stored list itself; Fabric hands it a fresh list, then appends that
     * list's entries.
     */
    public static void registerVillagerOffers(VillagerProfession profession, int level, Consumer<List<VillagerTrades.ItemListing>> factories) {
        factories.accept(VillagerTrades.TRADES.computeIfAbsent(profession, p -> new HashMap<>()).computeIfAbsent(level, l -> new ArrayList<>()));
    }
    public static void registerWanderingTraderOffers(int level, Consumer<List<VillagerTrades.ItemListing>> factories) {
        factories.accept(VillagerTrades.WANDERING_TRADER_TRADES.computeIfAbsent(level, l -> new ArrayList<>()));
    }
}
