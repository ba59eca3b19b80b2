package com.branevia.cozycore;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Tracks hearth lanterns per level and answers whether a block is within reach of one.
 * Not persisted; levels are held weakly. Tunables: {@link Rules#HEARTHS_PROTECT_BUILDS},
 * {@link Rules#HEARTH_LANTERN_RADIUS}.
 */
public final class HearthLanterns {
    /**
     * Levels are weak keys, so an unloaded level's entry can be collected without an explicit
     * remove. The outer map is synchronized, and each level's inner map is concurrent.
     */
    private static final Map<Level, Map<BlockPos, HearthLanternBlockEntity>> BY_LEVEL =
            Collections.synchronizedMap(new WeakHashMap<>());

    private HearthLanterns() {}

    static void add(Level level, HearthLanternBlockEntity lantern) {
        // immutable() matters because a mutable position used as a key could change later and
        // break hashing.
        BY_LEVEL
                .computeIfAbsent(level, l -> new ConcurrentHashMap<>())
                .put(lantern.getBlockPos().immutable(), lantern);
    }

    static void remove(Level level, BlockPos pos) {
        Map<BlockPos, HearthLanternBlockEntity> lanterns = BY_LEVEL.get(level);
        // Unknown levels are ignored. An emptied inner map stays in place, which is why any() also
        // checks isEmpty().
        if (lanterns != null) lanterns.remove(pos);
    }

    /** Positions of the tracked hearth lanterns in {@code level} (empty when none). */
    public static Set<BlockPos> in(Level level) {
        Map<BlockPos, HearthLanternBlockEntity> lanterns = BY_LEVEL.get(level);
        // A live read-only view, so it reflects later adds and removes.
        return lanterns == null ? Set.of() : Collections.unmodifiableSet(lanterns.keySet());
    }

    /** The tracked lantern block entities in {@code level} (empty when none). */
    public static Collection<HearthLanternBlockEntity> lanterns(Level level) {
        Map<BlockPos, HearthLanternBlockEntity> lanterns = BY_LEVEL.get(level);
        return lanterns == null ? Set.of() : Collections.unmodifiableCollection(lanterns.values());
    }

    /** Whether {@code pos} is within the hearth-lantern reach of a tracked lantern. */
    public static boolean protects(ServerLevel level, BlockPos pos) {
        return within(level, pos, 0);
    }

    /** As {@link #protects}, gated by {@code hearthsProtectBuilds}. */
    public static boolean guards(ServerLevel level, BlockPos pos) {
        return guards(level, pos, 0);
    }

    /**
     * As {@link #protects}, gated by {@code hearthsProtectBuilds}. {@code extra} widens the
     * reach (blocks) for that check.
     */
    public static boolean guards(ServerLevel level, BlockPos pos, int extra) {
        return Rules.is(level, Rules.HEARTHS_PROTECT_BUILDS) && within(level, pos, extra);
    }

    /** Whether {@code level} has any tracked hearth lantern. */
    public static boolean any(Level level) {
        Map<BlockPos, HearthLanternBlockEntity> lanterns = BY_LEVEL.get(level);
        return lanterns != null && !lanterns.isEmpty();
    }

    /** The lantern nearest {@code pos} within reach, or null. */
    @Nullable
    public static BlockPos nearest(ServerLevel level, BlockPos pos) {
        Map<BlockPos, HearthLanternBlockEntity> lanterns = BY_LEVEL.get(level);
        int radius = Rules.get(level, Rules.HEARTH_LANTERN_RADIUS);
        // A radius of zero or less turns the lookup off.
        if (lanterns == null || radius <= 0) return null;
        BlockPos best = null;
        // The search starts at radius squared and compares with <=, so a lantern exactly at the
        // radius counts. With radius 8 the limit is 64: an offset of (5, 6) gives 61 and is in
        // reach, (4, 7) gives 65 and is out. On ties, the lantern visited later wins.
        long bestDist = (long) radius * radius;
        for (BlockPos lantern : lanterns.keySet()) {
            long d = distanceSqr(lantern, pos);
            if (d <= bestDist) {
                best = lantern;
                bestDist = d;
            }
        }
        return best;
    }

    private static boolean within(ServerLevel level, BlockPos pos, int extra) {
        Map<BlockPos, HearthLanternBlockEntity> lanterns = BY_LEVEL.get(level);
        if (lanterns == null || lanterns.isEmpty()) return false;
        int radius = Rules.get(level, Rules.HEARTH_LANTERN_RADIUS);
        if (radius <= 0) return false;
        // For example, radius 8 and extra 2 give a reach of 100. The sum is taken in int before
        // widening.
        long reach = (long) (radius + extra) * (radius + extra);
        for (BlockPos lantern : lanterns.keySet()) {
            if (distanceSqr(lantern, pos) <= reach) return true;
        }
        return false;
    }

    /** The lantern nearest {@code pos} within its own reach, or null. */
    @Nullable
    public static HearthLanternBlockEntity homeAt(Level level, BlockPos pos) {
        HearthLanternBlockEntity best = null;
        long bestDist = Long.MAX_VALUE;
        // Each lantern uses its own reach() rather than the rule radius. The strict < keeps the
        // first lantern found on ties.
        for (var lantern : lanterns(level)) {
            int radius = lantern.reach();
            long d = distanceSqr(lantern.getBlockPos(), pos);
            if (radius > 0 && d <= (long) radius * radius && d < bestDist) {
                best = lantern;
                bestDist = d;
            }
        }
        return best;
    }

    /** Horizontal (x/z) squared distance between two positions. */
    public static long distanceSqr(BlockPos a, BlockPos b) {
        // Height is ignored. For example, (0, 64, 0) and (3, -10, 4) give 25. The squaring is done
        // in long.
        long dx = a.getX() - b.getX();
        long dz = a.getZ() - b.getZ();
        return dx * dx + dz * dz;
    }
}
