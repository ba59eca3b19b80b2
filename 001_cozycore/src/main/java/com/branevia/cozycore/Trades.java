/*
 * Adds emerald-for-item offers for the wandering trader and for masons at levels 1 and 2, and
 * passes them to the platform service in register(). Each listing comes from sells(), which
 * returns a factory that builds a new offer whenever the game asks for one. hasExtraSlot names the
 * same two mason levels that register() fills, so the two must be kept in step.
 */
package com.branevia.cozycore;

import com.branevia.cozycore.platform.Services;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;

/**
 * The traveling merchant gains a few extra offers, and masons a few extra blocks to sell.
 */
public final class Trades {

    public static final int EXTRA_SLOTS = 1;

    /**
     * The sells() arguments are price in emeralds, item count, max uses and xp. For example,
     * calcite here costs 1 emerald for 8 blocks and can be traded 8 times.
     */
    public static final List<VillagerTrades.ItemListing> WANDERING_TRADER = List.of(
            sells(Items.AZALEA, 5, 1, 8, 1),
            sells(Items.FLOWERING_AZALEA, 5, 1, 8, 1),
            sells(Items.CRIMSON_FUNGUS, 5, 1, 8, 1),
            sells(Items.WARPED_FUNGUS, 5, 1, 8, 1),
            sells(Items.CALCITE, 1, 8, 8, 1));

    public static final List<VillagerTrades.ItemListing> MASON_1 = List.of(
            sells(Items.TUFF, 1, 8, 16, 1),
            sells(Items.MUD_BRICKS, 1, 8, 16, 1));

    public static final List<VillagerTrades.ItemListing> MASON_2 = List.of(
            sells(Items.CALCITE, 1, 6, 16, 5),
            sells(Items.PACKED_MUD, 1, 8, 16, 5));

    private Trades() {
    }

    public static void register() {
        Services.PLATFORM.addWanderingTraderTrades(WANDERING_TRADER);
        Services.PLATFORM.addVillagerTrades(VillagerProfession.MASON, 1, MASON_1);
        Services.PLATFORM.addVillagerTrades(VillagerProfession.MASON, 2, MASON_2);
    }

    /** Whether this profession and level get an extra trade slot. */
    public static boolean hasExtraSlot(VillagerProfession profession, int level) {
        // Matches exactly the mason levels passed to addVillagerTrades in register(); other
        // professions and levels get false.
        return profession == VillagerProfession.MASON && (level == 1 || level == 2);
    }

    /** An offer selling {@code count} of an item for the given number of emeralds. */
    private static VillagerTrades.ItemListing sells(Item item, int emeralds, int count, int maxUses,
            int xp) {
        // 0.05F is the price multiplier that MerchantOffer applies to demand and reputation
        // changes; a new ItemStack is built for each offer created.
        return (trader, random) -> new MerchantOffer(
                new ItemCost(Items.EMERALD, emeralds),
                new ItemStack(item, count),
                maxUses, xp, 0.05F);
    }
}
