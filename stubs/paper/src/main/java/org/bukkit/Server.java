// Paper API stand-in.
package org.bukkit;

import com.destroystokyo.paper.entity.ai.MobGoals;
import com.google.gson.*;
import io.papermc.paper.command.brigadier.*;
import io.papermc.paper.datapack.DatapackRegistrar;
import io.papermc.paper.plugin.bootstrap.*;
import io.papermc.paper.plugin.lifecycle.event.registrar.RegistrarEvent;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import org.bukkit.advancement.Advancement;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * A concrete test server, whereas Paper's Server is an interface: the constructor installs it as
 * Bukkit's server with one world, start loads plugins, tick advances time, tasks, goals and
 * entities, and stop clears the server's tables but keeps the worlds.
 */
public final class Server {
  private final Path root;
  final List<World> worlds = new ArrayList<>();
  final PluginManager pluginManager = new PluginManager();
  final BukkitScheduler scheduler = new BukkitScheduler();
  final MobGoals mobGoals = new MobGoals();
  final Map<NamespacedKey, Recipe> recipes = new LinkedHashMap<>();
  final Map<NamespacedKey, Advancement> advancements = new HashMap<>();
  private final Map<String, BasicCommand> commands = new HashMap<>();
  private final List<JavaPlugin> plugins = new ArrayList<>();
  private final ConsoleCommandSender console = new ConsoleCommandSender();
  int tick;

  public Server(Path root) { this.root = root; Bukkit.server = this; worlds.add(new World("world")); }

  public ConsoleCommandSender getConsoleSender() { return console; }
  public List<JavaPlugin> getPlugins() { return List.copyOf(plugins); }
  public World createWorld(String name) { World w = new World(name); worlds.add(w); new WorldLoadEvent(w).callEvent(); return w; }

  /**
   * COMMANDS is fired only on each JavaPlugin's lifecycle manager, after every plugin is enabled,
   * so command handlers registered in a bootstrapper never run, unlike in Paper.
   */
  public void start(List<Path> sources) throws Exception {
    Map<ClassLoader, Map<String, String>> loaded = new LinkedHashMap<>();
    for (Path source : sources) {
      URLClassLoader loader = new URLClassLoader(new URL[] {source.toUri().toURL()}, Server.class.getClassLoader());
      Map<String, String> yml;
      try (InputStream in = loader.findResource("paper-plugin.yml").openStream()) { yml = new Yaml().load(in); }
      if (yml.get("bootstrapper") != null) {
        BootstrapContext context = new BootstrapContext(yml.get("name"));
        ((PluginBootstrap) loader.loadClass(yml.get("bootstrapper")).getDeclaredConstructor().newInstance()).bootstrap(context);
        context.getLifecycleManager().fire(LifecycleEvents.DATAPACK_DISCOVERY, new RegistrarEvent<>(new DatapackRegistrar()));
      }
      loaded.put(loader, yml);
    }
    for (var l : loaded.entrySet()) {
      String name = l.getValue().get("name");
      JavaPlugin plugin = (JavaPlugin) l.getKey().loadClass(l.getValue().get("main")).getDeclaredConstructor().newInstance();
      plugin.init(name, root.resolve("plugins/" + name), l.getKey());
      plugins.add(plugin);
      plugin.getLogger().info("Enabling " + name);
      plugin.onEnable();
    }
    for (JavaPlugin p : plugins) p.getLifecycleManager().fire(LifecycleEvents.COMMANDS, new RegistrarEvent<>(new Commands()));
  }

  public void stop() {
    for (JavaPlugin p : plugins) p.onDisable();
    plugins.clear(); pluginManager.clear(); scheduler.clear(); mobGoals.clear(); commands.clear(); recipes.clear(); advancements.clear();
  }

  public void loadPack(URI uri) throws IOException {
    try (FileSystem fs = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null) {
      Path data = Path.of(uri).resolve("data");
      for (Path f : Files.walk(data).filter(p -> p.toString().endsWith(".json")).toList()) {
        Path rel = data.relativize(f);
        // For data/demo/recipe/tools/hammer.json the key is demo:tools/hammer and the recipe
        // branch is taken; folders other than advancement and recipe are skipped, while Paper
        // loads every data type.
        String id = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/').replaceFirst("\\.json$", "");
        NamespacedKey key = new NamespacedKey(rel.getName(0).toString(), id);
        JsonObject json = JsonParser.parseString(Files.readString(f)).getAsJsonObject();
        switch (rel.getName(1).toString()) {
          case "advancement" -> advancements.put(key, new Advancement(key, json.getAsJsonObject("criteria").keySet()));
          case "recipe" -> { Recipe r = recipe(key, json); if (r != null) recipes.put(key, r); }
          default -> { }
        }
      }
    }
  }

  private static Recipe recipe(NamespacedKey key, JsonObject json) {
    JsonObject res = json.getAsJsonObject("result");
    ItemStack result = ItemStack.of(Material.matchMaterial(res.get("id").getAsString()), res.has("count") ? res.get("count").getAsInt() : 1);
    // Only shaped crafting and stonecutting recipes are built, while Paper loads every vanilla
    // recipe type.
    switch (json.get("type").getAsString()) {
      case "minecraft:crafting_shaped" -> {
        ShapedRecipe r = new ShapedRecipe(key, result);
        r.shape(json.getAsJsonArray("pattern").asList().stream().map(e -> e.getAsString()).toArray(String[]::new));
        json.getAsJsonObject("key").entrySet().forEach(e -> r.setIngredient(e.getKey().charAt(0), Material.matchMaterial(e.getValue().getAsString())));
        return r;
      }
      case "minecraft:stonecutting" -> { return new StonecuttingRecipe(key, result, Material.matchMaterial(json.get("ingredient").getAsString())); }
      default -> { return null; }
    }
  }

  public void registerCommand(String label, BasicCommand command) { commands.put(label, command); }

  public void dispatch(CommandSender sender, String line) {
    String[] words = line.trim().split(" +");
    BasicCommand command = commands.get(words[0]);
    if (command == null) { sender.sendMessage(Component.text("Unknown command: " + words[0], NamedTextColor.RED)); return; }
    if (command.permission() != null && !sender.hasPermission(command.permission())) sender.sendMessage(Component.text("No permission.", NamedTextColor.RED));
    else command.execute(source(sender), Arrays.copyOfRange(words, 1, words.length));
  }

  public Collection<String> suggest(CommandSender sender, String line) {
    String[] words = line.split(" ", -1);
    BasicCommand command = commands.get(words[0]);
    return command == null ? List.of() : command.suggest(source(sender), Arrays.copyOfRange(words, 1, words.length));
  }

  private CommandSourceStack source(CommandSender sender) {
    return new CommandSourceStack(sender, sender instanceof Entity e ? e.getLocation() : worlds.get(0).getSpawnLocation(), sender instanceof Entity e ? e : null);
  }

  public Player join(String name) {
    Player p = new Player(name);
    p.teleport(worlds.get(0).getSpawnLocation()); p.enter(null);
    new PlayerJoinEvent(p).callEvent();
    return p;
  }

  public void tick() {
    tick++;
    for (World w : worlds) w.time++;
    scheduler.tick(tick);
    mobGoals.tick();
    for (World w : worlds) for (Entity e : List.copyOf(w.entities)) if (e.isValid()) e.tick();
  }

  public void tick(int times) { for (int i = 0; i < times; i++) tick(); }
}
