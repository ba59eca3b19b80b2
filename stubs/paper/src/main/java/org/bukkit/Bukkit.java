// Paper API stand-in.
package org.bukkit;

import com.destroystokyo.paper.entity.ai.MobGoals;
import java.util.*;
import org.bukkit.advancement.Advancement;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
  static Server server;
  public static Server getServer() { return server; }
  public static PluginManager getPluginManager() { return server.pluginManager; }
  public static BukkitScheduler getScheduler() { return server.scheduler; }
  public static MobGoals getMobGoals() { return server.mobGoals; }
  public static List<World> getWorlds() { return List.copyOf(server.worlds); }
  public static Collection<Player> getOnlinePlayers() { return server.worlds.stream().flatMap(w -> w.getPlayers().stream()).toList(); }
  public static int getCurrentTick() { return server.tick; }
  public static boolean addRecipe(Recipe recipe) { return server.recipes.putIfAbsent(recipe.getKey(), recipe) == null; }
  public static Iterator<Recipe> recipeIterator() { return server.recipes.values().iterator(); }
  public static Recipe getRecipe(NamespacedKey key) { return server.recipes.get(key); }
  /**
   * Only advancements read by Server.loadPack exist, so vanilla keys give null, unlike Paper.
   */
  public static Advancement getAdvancement(NamespacedKey key) { return server.advancements.get(key); }
}
