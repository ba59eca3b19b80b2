package com.branevia.cozycore.paper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import net.kyori.adventure.text.Component;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the stand-in Paper server with the plugin from target/classes, as a server loads it from its jar. */
abstract class ServerTest {
  private static final Logger LOG = Logger.getLogger("CozyCore");
  @TempDir Path dir;
  Server server;
  World world;
  final List<String> log = new ArrayList<>();

  @BeforeEach void start() throws Exception {
    LOG.addHandler(new Handler() {
      @Override public void publish(LogRecord r) { log.add(r.getMessage()); }
      @Override public void flush() {}
      @Override public void close() {}
    });
    server = new Server(dir);
    server.start(List.of(Path.of("target/classes")));
    world = server.getWorlds().get(0);
  }

  @AfterEach void stop() {
    server.stop();
    for (Handler h : LOG.getHandlers()) LOG.removeHandler(h);
  }

  /** Stops and starts again, with this config.yml when given. */
  void restart(String config) throws Exception {
    server.stop();
    if (config != null) Files.writeString(dir.resolve("plugins/CozyCore/config.yml"), config);
    server.start(List.of(Path.of("target/classes")));
  }

  Player player(double x, double y, double z) {
    Player p = server.join("Alex");
    p.setOp(true);
    p.teleport(new org.bukkit.Location(p.getWorld(), x, y, z));
    return p;
  }

  /** The player's last chat line, after running a command as them. */
  static String run(Player p, String line) {
    Bukkit().dispatch(p, line);
    return text(p.messages.getLast());
  }

  /** What the console printed for a command. */
  String console(String line) {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try { server.dispatch(server.getConsoleSender(), line); } finally { System.setOut(out); }
    return buf.toString().strip();
  }

  static Server Bukkit() { return org.bukkit.Bukkit.getServer(); }

  static String text(Component c) { return ConsoleCommandSender.plain(c); }

  void tick(int n) { server.tick(n); }

  /** The plugin's hearth index, to see what it tracks. */
  Hearths hearths() throws ReflectiveOperationException {
    java.lang.reflect.Field f = CozyCorePlugin.class.getDeclaredField("hearths");
    f.setAccessible(true);
    return (Hearths) f.get(server.getPlugins().getFirst());
  }

  /** The dropped items lying in the world. */
  List<org.bukkit.inventory.ItemStack> drops() {
    return world.getEntitiesByClass(org.bukkit.entity.Item.class).stream().map(org.bukkit.entity.Item::getItemStack).toList();
  }

  boolean awarded(Player p, String name) {
    return p.getAdvancementProgress(org.bukkit.Bukkit.getAdvancement(new org.bukkit.NamespacedKey("cozy_core", "cozy/" + name))).isDone();
  }
}
