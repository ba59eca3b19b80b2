package com.branevia.cozycore.paper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.jspecify.annotations.Nullable;

/**
 * The at-home signal: when a player steps into a home, the action bar shows the home's
 * name (or "Home") and a soft campfire crackle plays.
 *
 * <p>Runs periodically over all online players. After a join the player gets a short
 * settling period before any greeting is shown.</p>
 */
final class HomeSign implements Listener, Runnable {

    /** Ticks between checks. */
    static final int HOME_CHECK = 5;

    /** Ticks after joining before the arrival signal may show. */
    static final int JOIN_SETTLE = 40;

    private final Hearths hearths;
    private final Map<UUID, Seen> seen = new HashMap<>();
    /**
     * Values are absolute server ticks from Bukkit.getCurrentTick(). An entry is dropped at the
     * first check on or after that tick.
     */
    private final Map<UUID, Integer> joining = new HashMap<>();   // uuid → earliest signal tick

    /** The home a player was last seen at, and the name announced for it. */
    private record Seen(Hearths.Pos home, @Nullable Component name) {}

    HomeSign(Hearths hearths) {
        this.hearths = hearths;
    }

    @Override
    public void run() {
        for (Player p : Bukkit.getOnlinePlayers()) {
            check(p);
        }
    }

    private void check(Player p) {
        Integer until = joining.get(p.getUniqueId());
        // With checks HOME_CHECK ticks apart, the greeting can come up to 5 ticks after the
        // 40-tick settle ends.
        if (until != null) {
            if (Bukkit.getCurrentTick() < until) return;   // settling in, say nothing
            joining.remove(p.getUniqueId());
        }
        Hearths.Hearth home = hearths.homeAt(p.getWorld(), p.getX(), p.getZ());
        if (home == null) {
            // Not at a home: forget the player so the next arrival is announced.
            seen.remove(p.getUniqueId());
            return;
        }
        Seen was = seen.get(p.getUniqueId());
        boolean arrived = was == null || !was.home().equals(home.pos());
        // A home that got a new name is announced again.
        boolean renamed = !arrived && home.name() != null && !Objects.equals(home.name(), was.name());
        // The stored name is the new one on arrival or rename, otherwise the one announced before.
        // A name cleared to null is not a rename, so the old announced name is kept. Stepping into
        // another home is an arrival.
        seen.put(p.getUniqueId(), new Seen(home.pos(), arrived || renamed ? home.name() : was.name()));
        if (arrived || renamed) {
            p.sendActionBar(home.name() != null ? home.name() : Component.text("Home"));
            p.playSound(p.getLocation(), Sound.BLOCK_CAMPFIRE_CRACKLE, SoundCategory.AMBIENT, 0.6f, 1.0f);
        }
    }

    @EventHandler
    public void onChangedWorld(PlayerChangedWorldEvent event) {
        seen.remove(event.getPlayer().getUniqueId());   // a home in the new world counts as a fresh arrival
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        // Let the player settle before announcing anything.
        joining.put(event.getPlayer().getUniqueId(), Bukkit.getCurrentTick() + JOIN_SETTLE);
    }

    /**
     * Both maps are cleared on quit, so no entry outlives the session.
     */
    @EventHandler public void onQuit(PlayerQuitEvent e) {
        seen.remove(e.getPlayer().getUniqueId());
        joining.remove(e.getPlayer().getUniqueId());
    }
}
