// Paper API stand-in.
package org.bukkit.block;

import org.bukkit.NamespacedKey;

public final class Biome {
  public static final Biome PLAINS = new Biome("plains");
  private final NamespacedKey key;
  private Biome(String key) { this.key = NamespacedKey.minecraft(key); }
  public NamespacedKey getKey() { return key; }
}
