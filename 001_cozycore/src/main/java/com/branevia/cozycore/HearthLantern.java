package com.branevia.cozycore;

import com.branevia.cozycore.platform.Services;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The hearth lantern block. Two styles are registered — the classic hearth lantern and a
 * soul-flame variant — both sharing one block entity type.
 */
public final class HearthLantern {
    /** A hearth lantern style: its id, block + item suppliers, and the flame it burns. */
    public record Style(ResourceLocation id, Supplier<Block> block, Supplier<Item> item, SimpleParticleType flame) {}

    /** The classic hearth lantern, copied from the lantern. */
    public static final Style CLASSIC = style("hearth_lantern", Blocks.LANTERN, ParticleTypes.SMALL_FLAME);
    /** All styles: the classic one and the soul-flame one, copied from the soul lantern. */
    public static final List<Style> STYLES = List.of(CLASSIC,
            style("soul_hearth_lantern", Blocks.SOUL_LANTERN, ParticleTypes.SOUL_FIRE_FLAME));

    /** The classic style's registry name (cozy_core:hearth_lantern). */
    public static final ResourceLocation ID = CLASSIC.id();
    /** The classic style's block. */
    public static final Supplier<Block> BLOCK = CLASSIC.block();
    /** The classic style's item. */
    public static final Supplier<Item> ITEM = CLASSIC.item();
    /** One block entity type shared by all hearth-lantern styles. */
    public static final Supplier<BlockEntityType<?>> BLOCK_ENTITY = Services.PLATFORM.register(
            Registries.BLOCK_ENTITY_TYPE,
            ID,
            () -> BlockEntityType.Builder
                    .of(
                            HearthLanternBlockEntity::new,
                            STYLES.stream().map(s -> s.block().get()).toArray(Block[]::new))
                    .build(null));

    private HearthLantern() {}

    /**
     * The block and its item share one id, so cozy_core:soul_hearth_lantern names both. The item
     * factory calls block.get() only when it runs, so the block must be available by then.
     */
    private static Style style(String name, Block copyOf, SimpleParticleType flame) {
        ResourceLocation id = CozyCore.id(name);
        // A full copy of the vanilla block's properties, so the new block keeps that lantern's
        // block settings.
        Supplier<Block> block = Services.PLATFORM.register(
                Registries.BLOCK, id, () -> new HearthLanternBlock(BlockBehaviour.Properties.ofFullCopy(copyOf)));
        Supplier<Item> item = Services.PLATFORM.register(
                Registries.ITEM, id, () -> new BlockItem(block.get(), new Item.Properties()));
        return new Style(id, block, item, flame);
    }

    /** The style whose block this is, or the classic style if it isn't one of ours. */
    public static Style styleOf(Block block) {
        // Comparison is by identity against the registered block. Unknown blocks fall back to
        // CLASSIC, so this never returns null.
        for (Style s : STYLES) {
            if (s.block().get() == block) return s;
        }
        return CLASSIC;
    }

    /** Whether {@code item} is one of the hearth lanterns. */
    public static boolean isHearth(Item item) {
        // Compares by identity against each style's registered item. Any other item, including
        // vanilla lanterns, gives false.
        for (Style s : STYLES) {
            if (s.item().get() == item) return true;
        }
        return false;
    }

    /** Adds each style's item to the Functional Blocks creative tab. */
    public static void register() {
        // The vanilla minecraft:functional_blocks tab is referred to by key only, so no tab object
        // is needed here.
        ResourceKey<CreativeModeTab> tab =
                ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("functional_blocks"));
        for (Style s : STYLES) {
            Services.PLATFORM.addToCreativeTab(tab, s.item());
        }
    }
}
