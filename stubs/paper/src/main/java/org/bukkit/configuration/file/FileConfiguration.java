// Paper API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public final class FileConfiguration {
  private final Map<String, Object> values = new HashMap<>();
  public static FileConfiguration load(Path file) {
    FileConfiguration c = new FileConfiguration();
    if (Files.exists(file)) try (Reader r = Files.newBufferedReader(file)) {
      Map<String, Object> m = new Yaml().load(r);
      if (m != null) c.values.putAll(m);
    } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
    return c;
  }
  /**
   * Top-level keys only; Bukkit would follow a dotted path into nested sections.
   */
  public int getInt(String path, int def) { return values.get(path) instanceof Number n ? n.intValue() : def; }
  public boolean getBoolean(String path, boolean def) { return values.get(path) instanceof Boolean b ? b : def; }
}
