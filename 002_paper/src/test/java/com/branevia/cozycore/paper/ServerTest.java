/*
 * Gives each test a fresh server on its own temporary folder with the plugin loaded from
 * target/classes, plus the first world and helpers to join an op player, run commands and read the
 * replies, advance ticks, list dropped items and check advancements. Messages logged to the
 * CozyCore logger are collected into log for the test's duration.
 */
package com.branevia.cozycore.paper;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// Starts the stand-in Paper server with the plugin from target/classes, as a server loads it from its jar.
abstract class ServerTest {
  static final Logger LOG = Logger.getLogger("CozyCore");
  /**
   * JUnit makes a new folder for each test, so configs and saved lanterns never cross between
   * tests; restart reuses it.
   */
  @TempDir Path dir;
  Server server;
  World world;
  final List<String> log = new ArrayList<>();
  final Handler logs = new Handler() {
    // Only the message text is kept, without level or parameters.
    @Override public void publish(LogRecord r) { log.add(r.getMessage()); }
    @Override public void flush() {}
    @Override public void close() {}
  };

  @BeforeEach void start() throws Exception {
    // Added before start so start-up messages are caught.
    LOG.addHandler(logs);
    server = new Server(dir);
    server.start(List.of(Path.of("target/classes")));
    world = Bukkit.getWorlds().get(0);
  }

  /**
   * LOG is static, so the handler must go or it would keep filling a finished test's list.
   */
  @AfterEach void stop() { server.stop(); LOG.removeHandler(logs); }

  // Stops and starts again, with this config.yml when given.
  void restart(String config) throws Exception {
    server.stop();
    // Written while the server is stopped, so the next start reads it; null leaves the current
    // file.
    if (config != null) Files.writeString(dir.resolve("plugins/CozyCore/config.yml"), config);
    server.start(List.of(Path.of("target/classes")));
  }

  Location at(double x, double y, double z) { return new Location(world, x, y, z); }

  Player player(double x, double y, double z) {
    // Always joins under the name Alex, as an operator.
    Player p = server.join("Alex");
    p.setOp(true);
    p.teleport(at(x, y, z));
    return p;
  }

  // The player's last chat line after the command.
  String run(Player p, String line) { server.dispatch(p, line); return ConsoleCommandSender.plain(p.messages.getLast()); }

  // What the console printed for the command.
  String console(String line) {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    // System.out points at the buffer only during the dispatch and is restored in finally, even if
    // the command throws.
    try { server.dispatch(server.getConsoleSender(), line); } finally { System.setOut(out); }
    return buf.toString().strip();
  }

  void tick(int n) { server.tick(n); }

  Hearths hearths() throws ReflectiveOperationException {
    // Reads the plugin's private hearths field by reflection, from the first plugin the server
    // lists.
    var f = CozyCorePlugin.class.getDeclaredField("hearths");
    f.setAccessible(true);
    return (Hearths) f.get(server.getPlugins().getFirst());
  }

  List<ItemStack> drops() { return world.getEntitiesByClass(Item.class).stream().map(Item::getItemStack).toList(); }

  /**
   * Advancement keys take the form cozy_core:cozy/<name>.
   */
  boolean awarded(Player p, String name) { return p.getAdvancementProgress(Bukkit.getAdvancement(new NamespacedKey("cozy_core", "cozy/" + name))).isDone(); }
}
