/*
 * Implements the Platform hooks with Fabric and vanilla registry APIs. Registration happens
 * immediately, while creative-tab entries and trades are handed to Fabric as callbacks that run
 * when Fabric fires them. Every gamerule is placed in the one shared CATEGORY.
 */
package com.branevia.cozycore.fabric;

import com.branevia.cozycore.CozyCore;
import com.branevia.cozycore.platform.Platform;

import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.gamerule.v1.CustomGameRuleCategory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.ItemLike;

public class FabricPlatform implements Platform {

    /** Shared category for every CozyCore gamerule. */
    public static final CustomGameRuleCategory CATEGORY =
            new CustomGameRuleCategory(CozyCore.id("cozy_core"),
                    Component.translatable("gamerule.category.cozy_core.cozy_core")
                            .withStyle(ChatFormatting.BOLD, ChatFormatting.YELLOW));

    @Override
    public String name() { return "Fabric"; }

    @Override
    public <T> Supplier<T> register(ResourceKey<? extends Registry<T>> registry, ResourceLocation id,
                                    Supplier<T> factory) {
        // Resolve the live registry by its key's registry id, then register the
        // already-constructed value and hand it back.
        @SuppressWarnings({"unchecked", "rawtypes"})
        Registry<T> target = (Registry) BuiltInRegistries.REGISTRY.get(registry.location());
        // factory.get() is called here, once, at registration time, so the value is built eagerly
        // and any registry it depends on must already be filled.
        T value = Registry.register(target, id, factory.get());
        // The returned supplier always yields this same captured instance and gives callers no
        // lazy construction.
        return () -> value;
    }

    @Override
    public void addToCreativeTab(ResourceKey<CreativeModeTab> tab, Supplier<? extends ItemLike> item) {
        // item.get() runs inside the callback, each time the tab's entries are built, so the
        // supplier only has to resolve by then and not when this is called.
        ItemGroupEvents.modifyEntriesEvent(tab).register(entries -> entries.accept(item.get()));
    }

    @Override
    public GameRules.Key<GameRules.BooleanValue> booleanRule(String name, GameRules.Category category,
                                                                    boolean fallback) {
        // The rule is registered under the shared CATEGORY, not under the category argument, so
        // all CozyCore rules group together in the rules screen.
        return GameRuleRegistry.register(name, CATEGORY, GameRuleFactory.createBooleanRule(fallback));
    }

    @Override
    public GameRules.Key<GameRules.IntegerValue> integerRule(String name, GameRules.Category category,
                                                                    int fallback, int min, int max) {
        // The rule is bounded by min and max; with fallback 5, min 0 and max 10 it starts at 5 and
        // stays within 0 to 10.
        return GameRuleRegistry.register(name, CATEGORY,
                GameRuleFactory.createIntRule(fallback, min, max));
    }

    @Override
    public void addVillagerTrades(VillagerProfession profession, int level, List<VillagerTrades.ItemListing> offers) {
        // The callback appends every listing in offers to the pool for this profession and level
        // when Fabric builds the trades.
        TradeOfferHelper.registerVillagerOffers(profession, level, factories -> factories.addAll(offers));
    }

    @Override
    public void addWanderingTraderTrades(List<VillagerTrades.ItemListing> offers) {
        // Wandering trader offers are always added at level 1, whatever the listings contain.
        TradeOfferHelper.registerWanderingTraderOffers(1, factories -> factories.addAll(offers));
    }
}
