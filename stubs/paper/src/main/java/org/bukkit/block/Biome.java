// Paper API stand-in.
package org.bukkit.block;

import org.bukkit.NamespacedKey;

public record Biome(NamespacedKey getKey) {
  public static final Biome PLAINS = new Biome(NamespacedKey.minecraft("plains"));
}
