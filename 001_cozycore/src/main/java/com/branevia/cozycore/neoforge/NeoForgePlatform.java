/*
 * Collects calls made by common code into four lists and replays them when NeoForge fires the
 * matching events, which CozyCoreNeoForge subscribes on the mod and game buses. An entry added
 * after its registry's RegisterEvent has already fired is never offered to that registry. The
 * suppliers returned by register look their object up by id on first use and keep it. Nothing is
 * ever removed from the lists, so every firing of the tab or trade events applies all entries
 * queued so far.
 */
package com.branevia.cozycore.neoforge;

import com.branevia.cozycore.platform.Platform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * NeoForge implementation of {@link Platform}.
 *
 * <p>NeoForge registers through a RegisterEvent fired once per registry, so
 * {@link #register} queues a pending entry and hands back a deferred reader;
 * {@link #onRegister} offers the queue to each event. Tab entries and trades are likewise
 * queued and applied from the corresponding NeoForge events; gamerules are registered directly.
 */
public class NeoForgePlatform implements Platform {

    /** A registration queued onto the RegisterEvent that matches its registry. */
    private record Pending<T>(ResourceKey<? extends Registry<T>> registry,
                              ResourceLocation id, Supplier<T> factory) {
        /**
         * Each RegisterEvent carries a single registry, so an entry registers only when the
         * event's key equals its own. The factory is passed on uncalled, and the event invokes it.
         */
        void offer(RegisterEvent event) {
            if (event.getRegistryKey().equals(registry))
                event.register(registry, id, factory);
        }
    }

    /**
     * The item stays behind a supplier, so it is resolved only when the tab is built, after
     * registration.
     */
    private record TabEntry(ResourceKey<CreativeModeTab> tab, Supplier<? extends ItemLike> item) {}

    private record VillagerOffers(VillagerProfession profession, int level,
                                  List<VillagerTrades.ItemListing> offers) {}

    /**
     * Each entry is offered to every RegisterEvent, but it matches only one of them.
     */
    private final List<Pending<?>> pending = new ArrayList<>();
    private final List<TabEntry> tabEntries = new ArrayList<>();
    private final List<VillagerOffers> villagerOffers = new ArrayList<>();
    private final List<VillagerTrades.ItemListing> wanderingOffers = new ArrayList<>();

    @Override
    public String name() {
        return "NeoForge";
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Supplier<T> register(ResourceKey<? extends Registry<T>> registry,
                                    ResourceLocation id, Supplier<T> factory) {
        // The entry is queued first; the returned supplier can't resolve until onRegister has
        // handed this entry to its registry's event.
        pending.add(new Pending<>(registry, id, factory));
        return new Supplier<T>() {
            private T value;
            @Override
            public T get() {
                // A null value means the lookup hasn't succeeded yet; once it succeeds, later
                // calls skip the registry entirely.
                if (value == null) {
                    // The registry is found through the root registry by its key's location, and
                    // then the object is looked up by id.
                    Registry<T> target = (Registry<T>)
                            BuiltInRegistries.REGISTRY.get(registry.location());
                    value = target.get(id);
                    // A null result is not cached, so a call made too early throws, and a later
                    // call can still succeed.
                    if (value == null)
                        throw new IllegalStateException(id + " isn't registered yet");
                }
                return value;
            }
        };
    }

    @Override
    public void addToCreativeTab(ResourceKey<CreativeModeTab> tab, Supplier<? extends ItemLike> item) {
        tabEntries.add(new TabEntry(tab, item));
    }

    @Override
    public GameRules.Key<GameRules.BooleanValue> booleanRule(String name,
                                                             GameRules.Category category, boolean fallback) {
        return GameRules.register(name, category, GameRules.BooleanValue.create(fallback));
    }

    @Override
    public GameRules.Key<GameRules.IntegerValue> integerRule(String name, GameRules.Category category,
                                                             int fallback, int min, int max) {
        return GameRules.register(name, category, GameRules.IntegerValue.create(fallback));
    }

    @Override
    public void addVillagerTrades(VillagerProfession profession, int level,
                                  List<VillagerTrades.ItemListing> offers) {
        // Stored as given; the profession is matched only when VillagerTradesEvent fires.
        villagerOffers.add(new VillagerOffers(profession, level, offers));
    }

    @Override
    public void addWanderingTraderTrades(List<VillagerTrades.ItemListing> offers) {
        // The elements are copied now, so later changes to the caller's list are not seen.
        wanderingOffers.addAll(offers);
    }

    void onRegister(RegisterEvent event) {
        for (Pending<?> entry : pending)
            entry.offer(event);
    }

    void onCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Every queued entry is checked against each tab being built; several entries for one tab
        // are added in queue order.
        for (TabEntry entry : tabEntries)
            if (event.getTabKey().equals(entry.tab))
                event.accept(entry.item.get());
    }

    void onVillagerTrades(VillagerTradesEvent event) {
        // Professions are compared by identity. computeIfAbsent creates a tier's list when the map
        // has none: for example, if level 3 is absent, it gets a new list that then receives the
        // offers.
        for (VillagerOffers entry : villagerOffers)
            if (event.getType() == entry.profession)
                event.getTrades()
                        .computeIfAbsent(entry.level, level -> new ArrayList<>())
                        .addAll(entry.offers);
    }

    void onWandererTrades(WandererTradesEvent event) {
        // All queued wandering offers are appended to the generic pool each time the event fires.
        event.getGenericTrades().addAll(wanderingOffers);
    }
}
