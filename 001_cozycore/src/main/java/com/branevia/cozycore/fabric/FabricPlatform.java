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
import net.minecraft.class_124;
import net.minecraft.class_1761;
import net.minecraft.class_1928;
import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class FabricPlatform implements Platform {

    /** Shared category for every CozyCore gamerule. */
    public static final CustomGameRuleCategory CATEGORY =
            new CustomGameRuleCategory(CozyCore.id("cozy_core"),
                    class_2561.method_43471("gamerule.category.cozy_core.cozy_core")
                            .method_27695(class_124.field_1067, class_124.field_1054));

    @Override
    public String name() { return "Fabric"; }

    @Override
    public <T> Supplier<T> register(class_5321<? extends class_2378<T>> registry, class_2960 id,
                                    Supplier<T> factory) {
        // Resolve the live registry by its key's registry id, then register the
        // already-constructed value and hand it back.
        @SuppressWarnings({"unchecked", "rawtypes"})
        class_2378<T> target = (class_2378) class_7923.field_41167.method_10223(registry.method_29177());
        // factory.get() runs once, here at registration, so the returned supplier always hands
        // back this same instance.
        T value = class_2378.method_10230(target, id, factory.get());
        return () -> value;
    }

    @Override
    public void addToCreativeTab(class_5321<class_1761> tab, Supplier<? extends class_1935> item) {
        // item.get() is deferred until the tab's entries are built, not called when this method
        // runs.
        ItemGroupEvents.modifyEntriesEvent(tab).register(entries -> entries.method_45421(item.get()));
    }

    @Override
    public class_1928.class_4313<class_1928.class_4310> booleanRule(String name, class_1928.class_5198 category,
                                                                    boolean fallback) {
        // The category argument is not used; every rule is listed under the shared CATEGORY.
        return GameRuleRegistry.register(name, CATEGORY, GameRuleFactory.createBooleanRule(fallback));
    }

    @Override
    public class_1928.class_4313<class_1928.class_4312> integerRule(String name, class_1928.class_5198 category,
                                                                    int fallback, int min, int max) {
        return GameRuleRegistry.register(name, CATEGORY,
                GameRuleFactory.createIntRule(fallback, min, max));
    }

    @Override
    public void addVillagerTrades(class_3852 profession, int level, List<class_3853.class_1652> offers) {
        // The same offers list is appended each time the callback runs for this profession and
        // level.
        TradeOfferHelper.registerVillagerOffers(profession, level, factories -> factories.addAll(offers));
    }

    @Override
    public void addWanderingTraderTrades(List<class_3853.class_1652> offers) {
        // Level 1 selects the wandering trader's regular offer pool rather than the rare one.
        TradeOfferHelper.registerWanderingTraderOffers(1, factories -> factories.addAll(offers));
    }
}
