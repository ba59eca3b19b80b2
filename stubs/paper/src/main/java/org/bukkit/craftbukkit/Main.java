// Paper API stand-in.
package org.bukkit.craftbukkit;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import java.util.concurrent.*;
import java.util.logging.Logger;
import java.util.stream.Stream;
import org.bukkit.Server;

public final class Main {
  /**
   * Ignores args, unlike CraftBukkit's Main, which parses server options from them.
   */
  public static void main(String[] args) throws Exception {
    System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
    List<Path> jars;
    try (Stream<Path> s = Files.list(Files.createDirectories(Path.of("plugins")))) { jars = s.filter(p -> p.toString().endsWith(".jar")).sorted().toList(); }
    Server server = new Server(Path.of("."));
    server.start(jars);
    Logger.getLogger("Server").info("Done! Type a command, or stop.");
    BlockingQueue<String> lines = new LinkedBlockingQueue<>();
    Thread.ofPlatform().daemon().start(() -> { new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add); lines.add("stop"); });
    while (true) {
      server.tick();
      for (String line; (line = lines.poll()) != null;) {
        if (line.trim().equals("stop")) { server.stop(); return; }
        if (!line.isBlank()) server.dispatch(server.getConsoleSender(), line);
      }
      Thread.sleep(50);
    }
  }
}
