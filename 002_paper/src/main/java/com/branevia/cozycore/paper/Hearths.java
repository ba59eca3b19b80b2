package com.branevia.cozycore.paper;

import com.destroystokyo.paper.event.block.BlockDestroyEvent;

import io.papermc.paper.datacomponent.DataComponentTypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.gson.GsonComponentSerializer;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.ChunkUnloadEvent;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.jspecify.annotations.Nullable;

/**
 * Tracks every hearth block in the loaded chunks.
 *
 * <p>Hearths are stored in the persistent data container of the chunk they
 * stand in. An in-memory index per world is filled and emptied alongside
 * chunk loads and unloads, so lookups never have to walk a chunk's data
 * container.
 */
final class Hearths implements Listener {

    /** One hearth block, with its style and optional custom name. */
    record Hearth(Pos pos, HearthStyle style, @Nullable Component name) {
    }

    /** A block position. */
    record Pos(int x, int y, int z) {

        /** Where a block stands. */
        static Pos of(Block block) {
            return new Pos(block.getX(), block.getY(), block.getZ());
        }

        /** Squared horizontal distance from the centre of this block to a point. */
        long distanceSqr(double centreX, double centreZ) {
            // Distances are measured from the block's centre, so a block at x=10 counts from
            // x=10.5.
            double dx = x + 0.5 - centreX;
            double dz = z + 0.5 - centreZ;
            // Rounded up, so a point a little past the radius does not count: with dx=3.2 and dz=4,
            // the sum 26.24 becomes 27.
            return (long) Math.ceil(dx * dx + dz * dz);
        }
    }

    private final CozyCorePlugin plugin;
    private final HearthItems items;

    /** Key of the chunk's hearth list. */
    private final NamespacedKey chunkKey;
    private final NamespacedKey xKey;
    private final NamespacedKey yKey;
    private final NamespacedKey zKey;
    private final NamespacedKey styleKey;
    private final NamespacedKey nameKey;

    /** World → (position → hearth), for the chunks currently loaded. */
    private final Map<UUID, Map<Pos, Hearth>> byWorld = new ConcurrentHashMap<>();

    Hearths(CozyCorePlugin plugin, HearthItems items) {
        this.plugin = plugin;
        this.items = items;

        this.chunkKey = new NamespacedKey(plugin, "hearths");
        this.xKey = new NamespacedKey(plugin, "x");
        this.yKey = new NamespacedKey(plugin, "y");
        this.zKey = new NamespacedKey(plugin, "z");
        this.styleKey = new NamespacedKey(plugin, "style");
        this.nameKey = new NamespacedKey(plugin, "name");
    }

    /** The hearths loaded in a world. */
    Collection<Hearth> in(World world) {
        Map<Pos, Hearth> worldMap = byWorld.get(world.getUID());
        // The values are a live view of the concurrent map, not a copy. A world that never had a
        // hearth gets an empty list.
        return worldMap == null ? List.of() : worldMap.values();
    }

    /**
     * The hearth covering a point in a world, or null if there is none: the
     * nearest hearth within the configured radius on the horizontal plane.
     */
    @Nullable
    Hearth homeAt(World world, double x, double z) {
        int radius = plugin.radius();
        // A radius of zero or less turns every protection check off.
        if (radius <= 0) {
            return null;
        }
        Hearth nearest = null;
        // Widened to long before squaring. Starting at radius² (8 gives 64) with <= lets a hearth
        // exactly on the edge count; on equal distances the later hearth wins.
        long best = (long) radius * radius;
        for (Hearth hearth : in(world)) {
            long d = hearth.pos().distanceSqr(x, z);
            if (d <= best) {
                nearest = hearth;
                best = d;
            }
        }
        return nearest;
    }

    /** Whether a point in a world is protected: within {@link #homeAt} reach of any placed hearth. */
    boolean protects(World world, double x, double z) {
        return homeAt(world, x, z) != null;
    }

    /** Whether a location is within reach of a hearth. */
    boolean protects(Location at) {
        World world = at.getWorld();
        return world != null && protects(world, at.getX(), at.getZ());
    }

    /** Whether a block is within reach of a hearth. */
    boolean protects(Block block) {
        return protects(block.getWorld(), block.getX() + 0.5, block.getZ() + 0.5);
    }

    /** Whether a block is protected from building here, respecting the config switch. */
    boolean guards(Block block) {
        return plugin.protectsBuilds() && protects(block);
    }

    /** The hearth on a block, or null if the block is none. */
    @Nullable
    Hearth at(Block block) {
        Map<Pos, Hearth> worldMap = byWorld.get(block.getWorld().getUID());
        return worldMap == null ? null : worldMap.get(Pos.of(block));
    }

    /** Adds a hearth to the index and rewrites the chunk's data. */
    void add(Block block, HearthStyle style, @Nullable Component name) {
        Hearth hearth = new Hearth(Pos.of(block), style, name);
        // One concurrent map per world, created on first use. Events and loadAll both write here.
        byWorld.computeIfAbsent(block.getWorld().getUID(), key -> new ConcurrentHashMap<>())
                .put(hearth.pos(), hearth);
        save(block.getChunk());
    }

    /** Removes a hearth from the index and the chunk's data. */
    void remove(Block block, boolean drop) {
        Hearth hearth = at(block);
        if (hearth == null) {
            return;
        }
        // at() found the hearth, so this world's map exists and get cannot return null.
        byWorld.get(block.getWorld().getUID()).remove(hearth.pos());
        save(block.getChunk());

        if (drop) {
            // The hearth's style and custom name go back onto the dropped item, so a named hearth
            // stays named when picked up again.
            block.getWorld().dropItemNaturally(
                    block.getLocation().add(0.5, 0.5, 0.5), items.make(hearth.style(), hearth.name()));
        }
    }

    /** Rewrites the chunk's hearth list from the world index. */
    private void save(Chunk chunk) {
        PersistentDataContainer data = chunk.getPersistentDataContainer();
        List<PersistentDataContainer> list = new ArrayList<>();

        // The index holds every hearth of every loaded chunk. Filtering it rebuilds this chunk's
        // whole list, so the list always mirrors the index.
        for (Hearth hearth : in(chunk.getWorld())) {
            // An arithmetic shift floors negatives into the right chunk: x=-1 gives -1, x=-17
            // gives -2, x=31 gives 1.
            if (hearth.pos().x() >> 4 != chunk.getX()
                    || hearth.pos().z() >> 4 != chunk.getZ()) {
                continue;
            }

            PersistentDataContainer entry = data.getAdapterContext().newPersistentDataContainer();
            entry.set(xKey, PersistentDataType.INTEGER, hearth.pos().x());
            entry.set(yKey, PersistentDataType.INTEGER, hearth.pos().y());
            entry.set(zKey, PersistentDataType.INTEGER, hearth.pos().z());
            entry.set(styleKey, PersistentDataType.STRING, hearth.style().id);

            if (hearth.name() != null) {
                entry.set(nameKey, PersistentDataType.STRING,
                        GsonComponentSerializer.gson().serialize(hearth.name()));
            }
            list.add(entry);
        }

        // An empty list removes the key, so chunks without hearths carry no entry. load treats a
        // missing and an empty list alike.
        if (list.isEmpty()) {
            data.remove(chunkKey);
        } else {
            data.set(chunkKey, PersistentDataType.LIST.dataContainers(), list);
        }
    }

    /** Reads a chunk's hearths into the index, dropping any whose block is no longer there. */
    void load(Chunk chunk) {
        List<PersistentDataContainer> list =
                chunk.getPersistentDataContainer().get(chunkKey, PersistentDataType.LIST.dataContainers());

        if (list == null || list.isEmpty()) {
            return;
        }
        // Created only after the empty check, so worlds without saved hearths get no map.
        Map<Pos, Hearth> worldMap = byWorld.computeIfAbsent(chunk.getWorld().getUID(), key -> new ConcurrentHashMap<>());
        boolean changed = false;

        for (PersistentDataContainer entry : list) {
            Integer x = entry.get(xKey, PersistentDataType.INTEGER);
            Integer y = entry.get(yKey, PersistentDataType.INTEGER);
            Integer z = entry.get(zKey, PersistentDataType.INTEGER);
            HearthStyle style = HearthStyle.byId(entry.getOrDefault(styleKey, PersistentDataType.STRING, ""));

            // Incomplete entries, or ones with a style byId doesn't resolve, are skipped. The flag
            // rewrites the chunk without them.
            if (x == null || y == null || z == null || style == null) {
                changed = true;
                continue;
            }
            // A hearth whose block no longer matches its style's block is dropped, so the index
            // never points at a different block.
            if (chunk.getWorld().getBlockAt(x, y, z).getType() != style.block) {
                changed = true;
                continue;
            }
            String json = entry.get(nameKey, PersistentDataType.STRING);
            Component name = json == null ? null : GsonComponentSerializer.gson().deserialize(json);

            worldMap.put(new Pos(x, y, z), new Hearth(new Pos(x, y, z), style, name));
        }

        // The rewrite happens only when an entry was dropped. save rebuilds from the index, which
        // now holds just the surviving entries.
        if (changed) {
            save(chunk);
        }
    }

    /** Forgets a chunk's hearths from the index (the data goes with the chunk). */
    void unload(Chunk chunk) {
        Map<Pos, Hearth> worldMap = byWorld.get(chunk.getWorld().getUID());
        if (worldMap == null) {
            return;
        }
        // Only the index is trimmed. The saved list stays in the chunk and is read back on its
        // next load.
        worldMap.keySet().removeIf(pos -> pos.x() >> 4 == chunk.getX()
                && pos.z() >> 4 == chunk.getZ());
    }

    /** Indexes every loaded chunk of every loaded world. */
    void loadAll() {
        for (World world : Bukkit.getWorlds()) {
            for (Chunk chunk : world.getLoadedChunks()) {
                load(chunk);
            }
        }
    }

    /** Empties the index. */
    void forgetAll() {
        // Chunk data is left untouched, so loadAll can rebuild the index afterwards.
        byWorld.clear();
    }

    @EventHandler
    public void onChunkLoad(ChunkLoadEvent event) {
        load(event.getChunk());
    }

    @EventHandler
    public void onChunkUnload(ChunkUnloadEvent event) {
        unload(event.getChunk());
    }

    @EventHandler
    public void onWorldLoad(WorldLoadEvent event) {
        // Index the chunks that are already loaded with the world.
        for (Chunk chunk : event.getWorld().getLoadedChunks()) {
            load(chunk);
        }
    }

    /**
     * MONITOR with ignoreCancelled records only placements that actually stand.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onPlace(BlockPlaceEvent event) {
        HearthStyle style = items.styleOf(event.getItemInHand());
        if (style == null || !event.canBuild()) {
            return;
        }
        add(event.getBlockPlaced(), style, event.getItemInHand().getData(DataComponentTypes.CUSTOM_NAME));
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onBreak(BlockBreakEvent event) {
        Hearth hearth = at(event.getBlock());
        if (hearth == null) {
            return;
        }

        // Vanilla drops are switched off because remove drops the hearth item itself, keeping its
        // style and name.
        event.setDropItems(false);
        // Survival breaks hand back the hearth item (named, when it was given one);
        // creative breaks drop nothing.
        remove(event.getBlock(), event.getPlayer().getGameMode() != GameMode.CREATIVE);
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onDestroy(BlockDestroyEvent event) {
        Hearth hearth = at(event.getBlock());
        if (hearth == null) {
            return;
        }

        // willDrop is read before it is cleared, so the hearth item drops only where vanilla would
        // have dropped something.
        boolean drop = event.willDrop();
        event.setWillDrop(false);
        remove(event.getBlock(), drop);
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onExplode(EntityExplodeEvent event) {
        blownUp(event.blockList());
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onBlockExplode(BlockExplodeEvent event) {
        blownUp(event.blockList());
    }

    /** Drops the items of any hearths an explosion reaches. */
    private void blownUp(List<Block> blocks) {
        // Removal goes through the iterator so the explosion's own list stays consistent.
        for (Iterator<Block> iterator = blocks.iterator(); iterator.hasNext();) {
            Block block = iterator.next();

            if (at(block) == null) {
                continue;
            }

            // Take the hearth out of the blast, clear its block without
            // physics and drop its item instead.
            iterator.remove();
            // The block is cleared without physics. remove looks the hearth up in the index, not
            // by block type, so clearing it first is fine.
            block.setType(Material.AIR, false);
            remove(block, true);
        }
    }
}
