package com.branevia.cozycore.paper;

import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Paper entry point: reads the config, sets up Hearth Lanterns with their protection, comforts,
 * home signs and visitors, and registers {@code /cozycore}. The data pack is handed over by
 * {@link CozyCoreBootstrap}.
 */
public final class CozyCorePlugin extends JavaPlugin {
  // The largest radius a Hearth Lantern can be configured to reach.
  static final int MAX_RADIUS = 128;

  /**
   * These values hold only until onEnable reads the config.
   */
  private int radius = 64;
  private int hearthItemMinutes = 60;
  private boolean protectsBuilds = true;
  private boolean mobExplosionsBreakBlocks = true;
  private boolean endermenTakeBlocks = true;
  private boolean fireBurnsBlocks = true;
  private boolean keepHotbarOnDeath = true;
  private boolean hearthVisitors = true;
  private Hearths hearths;
  private HomeComforts comforts;

  @Override
  public void onEnable() {
    // Writes the bundled config only when none exists, so an edited file keeps its values.
    saveDefaultConfig();
    // Clamped to 0..128: a negative value gives 0, which turns lanterns off, and 500 gives 128.
    radius = Math.max(0, Math.min(MAX_RADIUS, getConfig().getInt("hearthLanternRadius", 64)));
    protectsBuilds = getConfig().getBoolean("hearthsProtectBuilds", true);
    mobExplosionsBreakBlocks = getConfig().getBoolean("mobExplosionsBreakBlocks", true);
    endermenTakeBlocks = getConfig().getBoolean("endermenTakeBlocks", true);
    fireBurnsBlocks = getConfig().getBoolean("fireBurnsBlocks", true);
    // Clamped to between five minutes and a day.
    hearthItemMinutes = Math.max(5, Math.min(24 * 60, getConfig().getInt("hearthItemMinutes", 60)));
    keepHotbarOnDeath = getConfig().getBoolean("keepHotbarOnDeath", true);
    hearthVisitors = getConfig().getBoolean("hearthVisitors", true);

    // Recipes are registered and lanterns loaded before any listener or task is registered, so
    // none of them sees an empty set.
    HearthItems items = new HearthItems(this);
    items.registerRecipes();
    hearths = new Hearths(this, items);
    hearths.loadAll();
    HomeSign sign = new HomeSign(hearths);
    comforts = new HomeComforts(this, hearths, items);
    Bukkit.getPluginManager().registerEvents(hearths, this);
    Bukkit.getPluginManager().registerEvents(new HomeGuard(this, hearths, comforts), this);
    Bukkit.getPluginManager().registerEvents(comforts, this);
    Bukkit.getPluginManager().registerEvents(sign, this);
    // Every quarter second (5 ticks).
    Bukkit.getScheduler().runTaskTimer(this, sign, HomeSign.HOME_CHECK, HomeSign.HOME_CHECK);
    Visitors visitors = new Visitors(this, hearths);
    Bukkit.getPluginManager().registerEvents(visitors, this);
    // Every ten seconds (200 ticks).
    Bukkit.getScheduler().runTaskTimer(this, visitors, Visitors.EVERY, Visitors.EVERY);
    // /cozycore lets an operator test a home: give, place, visit and selftest.
    getLifecycleManager().registerEventHandler(LifecycleEvents.COMMANDS, event -> event.registrar()
        .register("cozycore", "Hearth Lanterns for operators: give, place, visit, selftest",
            new CozyCoreCommand(this, items, hearths, visitors)));

    getLogger().info("Cozy Core: ready, Hearth Lanterns reach " + radius + " blocks"
        + (radius == 0 ? " (off)" : "")
        + (protectsBuilds ? ", builds safe at home" : ", builds not protected"));
  }

  @Override
  public void onDisable() {
    // Hearths stays null if onEnable stopped before creating it, and onDisable still runs.
    if (hearths != null) {
      hearths.forgetAll();
    }
  }

  int radius() {
    return radius;
  }

  boolean protectsBuilds() {
    return protectsBuilds;
  }

  boolean mobExplosionsBreakBlocks() {
    return mobExplosionsBreakBlocks;
  }

  boolean endermenTakeBlocks() {
    return endermenTakeBlocks;
  }

  boolean fireBurnsBlocks() {
    return fireBurnsBlocks;
  }

  int hearthItemMinutes() {
    return hearthItemMinutes;
  }

  boolean keepHotbarOnDeath() {
    return keepHotbarOnDeath;
  }

  boolean hearthVisitors() {
    return hearthVisitors;
  }

  HomeComforts comforts() {
    return comforts;
  }
}
