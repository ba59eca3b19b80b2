// Paper API stand-in.
package org.bukkit;

import java.util.Locale;
import org.bukkit.plugin.Plugin;

/**
 * Namespace and key are not checked here; Paper's NamespacedKey throws IllegalArgumentException on
 * invalid characters.
 */
public record NamespacedKey(String namespace, String key) {
  public NamespacedKey(Plugin plugin, String key) { this(plugin.getName().toLowerCase(Locale.ROOT), key); }
  public static NamespacedKey minecraft(String key) { return new NamespacedKey("minecraft", key); }
  public String getKey() { return key; }
  @Override public String toString() { return namespace + ":" + key; }
}
