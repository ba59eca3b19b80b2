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
  public static void main(String[] args) throws Exception {
    System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
    Path plugins = Path.of("plugins");
    Files.createDirectories(plugins);
    List<Path> jars;
    try (Stream<Path> s = Files.list(plugins)) { jars = s.filter(p -> p.toString().endsWith(".jar")).sorted().toList(); }
    Server server = new Server(Path.of("."));
    server.start(jars);
    Logger.getLogger("Server").info("Done! Type a command, or stop.");
    BlockingQueue<String> lines = new LinkedBlockingQueue<>();
    Thread reader = new Thread(() -> {
      try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) { for (String l; (l = in.readLine()) != null;) lines.add(l); }
      catch (Exception ignored) { }
      lines.add("stop");
    });
    reader.setDaemon(true);
    reader.start();
    while (true) {
      long next = System.nanoTime() + 50_000_000L;
      server.tick();
      for (String line; (line = lines.poll()) != null;) {
        if (line.isBlank()) continue;
        if (line.trim().equals("stop")) { server.stop(); return; }
        server.dispatch(server.getConsoleSender(), line);
      }
      Thread.sleep(Math.max(0, (next - System.nanoTime()) / 1_000_000L));
    }
  }
}
