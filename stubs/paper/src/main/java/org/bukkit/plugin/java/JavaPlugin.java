// Paper API stand-in.
package org.bukkit.plugin.java;

import io.papermc.paper.plugin.lifecycle.event.LifecycleEventManager;
import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
  private String name;
  private Path folder;
  private ClassLoader loader;
  private FileConfiguration config;
  private final LifecycleEventManager<Plugin> lifecycle = new LifecycleEventManager<>();
  public final void init(String name, Path folder, ClassLoader loader) { this.name = name; this.folder = folder; this.loader = loader; }
  public void onEnable() {}
  public void onDisable() {}
  @Override public String getName() { return name; }
  public Logger getLogger() { return Logger.getLogger(name); }
  public LifecycleEventManager<Plugin> getLifecycleManager() { return lifecycle; }
  public InputStream getResource(String file) { return loader.getResourceAsStream(file); }
  /**
   * Missing bundled config.yml fails with NullPointerException here, not Bukkit's
   * IllegalArgumentException.
   */
  public void saveDefaultConfig() {
    Path file = folder.resolve("config.yml");
    if (Files.exists(file)) return;
    try (InputStream in = getResource("config.yml")) { Files.createDirectories(folder); Files.copy(in, file); }
    catch (IOException e) { throw new UncheckedIOException(e); }
  }
  /**
   * Loads only the folder's file, without the jar defaults Bukkit's reloadConfig sets.
   */
  public FileConfiguration getConfig() {
    if (config == null) config = FileConfiguration.load(folder.resolve("config.yml"));
    return config;
  }
}
