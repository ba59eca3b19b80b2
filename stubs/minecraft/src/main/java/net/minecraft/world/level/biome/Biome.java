// Minecraft stand-in.
package net.minecraft.world.level.biome;
public class Biome {
  private final BiomeGenerationSettings generationSettings;
  private final MobSpawnSettings mobSettings;

  /**
   * Keeps only generation and spawn settings, unlike Minecraft.
   */
  public Biome(BiomeGenerationSettings generationSettings, MobSpawnSettings mobSettings) { this.generationSettings = generationSettings; this.mobSettings = mobSettings; }
  public BiomeGenerationSettings getGenerationSettings() { return generationSettings; }
  public MobSpawnSettings getMobSettings() { return mobSettings; }
}
