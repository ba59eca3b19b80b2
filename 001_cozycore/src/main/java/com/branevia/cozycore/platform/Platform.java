package com.branevia.cozycore.platform;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.ItemLike;

/**
 * Everything cozy_core needs from its host loader.
 *
 * <p>The common jar calls only these methods; each loader's subproject supplies the
 * implementation.
 */
public interface Platform {

    /** Human-readable loader name, for diagnostics. */
    String name();

    /**
     * Registers {@code factory} under {@code id} in {@code registry}.
     *
     * <p>The returned supplier resolves once the loader has created the object and must not be
     * called before that.
     */
    <T> Supplier<T> register(ResourceKey<? extends Registry<T>> registry,
                             ResourceLocation id, Supplier<T> factory);

    /** Adds a registered entry to an existing creative tab. */
    void addToCreativeTab(ResourceKey<CreativeModeTab> tab, Supplier<? extends ItemLike> item);

    /** A gamerule that's only on or off. */
    GameRules.Key<GameRules.BooleanValue> booleanRule(String name, GameRules.Category category, boolean fallback);

    /** A gamerule holding an integer. */
    GameRules.Key<GameRules.IntegerValue> integerRule(String name, GameRules.Category category,
                                                      int fallback, int min, int max);

    /** Appends offers to a profession's trade table at one tier. */
    void addVillagerTrades(VillagerProfession profession, int tier,
                           List<VillagerTrades.ItemListing> offers);

    /** Appends offers to the wandering trader's generic table. */
    void addWanderingTraderTrades(List<VillagerTrades.ItemListing> offers);
}
