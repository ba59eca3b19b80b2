package com.branevia.cozycore.paper;

import com.destroystokyo.paper.event.entity.PhantomPreSpawnEvent;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.SpawnCategory;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

/**
 * Guards the ground around hearths: no natural monster or phantom spawns,
 * explosions of creepers and ghasts spare the blocks as configured, fire
 * neither burns nor spreads there, and endermen take no blocks.
 */
final class HomeGuard implements Listener {

    private final CozyCorePlugin plugin;
    private final Hearths hearths;
    private final HomeComforts comforts;

    HomeGuard(CozyCorePlugin plugin, Hearths hearths, HomeComforts comforts) {
        this.plugin = plugin;
        this.hearths = hearths;
        this.comforts = comforts;
    }

    @EventHandler(ignoreCancelled = true)
    public void onSpawn(CreatureSpawnEvent event) {
        // Only natural monster spawns are blocked. Spawners, eggs and commands are not.
        if (event.getSpawnReason() != CreatureSpawnEvent.SpawnReason.NATURAL
                || event.getEntity().getSpawnCategory() != SpawnCategory.MONSTER) {
            return;
        }
        if (hearths.protects(event.getLocation())) {
            event.setCancelled(true);
        }
    }

    /** No phantoms spawn for players at home. */
    @EventHandler(ignoreCancelled = true)
    public void onPhantom(PhantomPreSpawnEvent event) {
        // This is the player the phantoms would spawn for, so only players at home are spared.
        Entity player = event.getSpawningEntity();
        if (hearths.protects(player.getLocation())) {
            event.setCancelled(true);
        }
    }

    /** Creepers, ghasts and fireballs shot by ghasts. */
    static boolean sparingMob(Entity entity) {
        return entity instanceof Creeper
                || entity instanceof Ghast
                || entity instanceof Fireball fireball && fireball.getShooter() instanceof Ghast;
    }

    @EventHandler(ignoreCancelled = true)
    public void onExplode(EntityExplodeEvent event) {
        if (!sparingMob(event.getEntity())) {
            return;
        }
        Location blast = event.getLocation();

        // A blast on guarded ground awards the players nearby.
        if (hearths.guards(blast.getBlock())) {
            comforts.safeAndSound(blast);
        }

        // Keep blocks out of the blast as configured.
        if (!plugin.mobExplosionsBreakBlocks()) {
            // With the switch off, no blocks break anywhere, not only at home.
            event.blockList().clear();
        } else if (plugin.protectsBuilds()) {
            // Otherwise only blocks within a hearth's reach are taken out of the blast.
            event.blockList().removeIf(hearths::protects);
        }
    }

    @EventHandler(ignoreCancelled = true)
    public void onBurn(BlockBurnEvent event) {
        // Burning goes ahead only when fire is enabled and the block is unguarded. Otherwise the
        // burn is cancelled and its fire put out.
        if (plugin.fireBurnsBlocks() && !hearths.guards(event.getBlock())) {
            return;
        }
        event.setCancelled(true);
        Block ignitingBlock = event.getIgnitingBlock();
        if (ignitingBlock != null
                && (ignitingBlock.getType() == Material.FIRE || ignitingBlock.getType() == Material.SOUL_FIRE)) {
            // The fire is removed without physics so it cannot go on trying to burn the same
            // block.
            ignitingBlock.setType(Material.AIR, false);
        }
    }

    /** Fire does not spread at all when disabled, nor into or out of guarded ground. */
    @EventHandler(ignoreCancelled = true)
    public void onIgnite(BlockIgniteEvent event) {
        if (event.getCause() != BlockIgniteEvent.IgniteCause.SPREAD) {
            return;
        }
        Block from = event.getIgnitingBlock();
        // Spread is allowed only when fire is enabled and neither the target nor the source is
        // guarded. A missing source counts as unguarded.
        if (plugin.fireBurnsBlocks() && !hearths.guards(event.getBlock())
                && (from == null || !hearths.guards(from))) {
            return;
        }
        event.setCancelled(true);
    }

    /** Endermen take no blocks when disabled, nor from guarded ground. */
    @EventHandler(ignoreCancelled = true)
    public void onEndermanTakesBlock(EntityChangeBlockEvent event) {
        // Taking a block turns it to air. Placing a block is never affected.
        if (!(event.getEntity() instanceof Enderman) || !event.getTo().isAir()) {
            return;
        }
        if (!plugin.endermenTakeBlocks() || hearths.guards(event.getBlock())) {
            event.setCancelled(true);
        }
    }
}
