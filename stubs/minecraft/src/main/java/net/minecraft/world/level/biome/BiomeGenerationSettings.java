// Minecraft stand-in.
package net.minecraft.world.level.biome;
import java.util.*;
import net.minecraft.world.level.levelgen.feature.*;
public class BiomeGenerationSettings {
  private final List<ConfiguredFeature<?, ?>> flowerFeatures;

  public BiomeGenerationSettings(List<ConfiguredFeature<?, ?>> flowerFeatures) { this.flowerFeatures = flowerFeatures; }
  public List<ConfiguredFeature<?, ?>> getFlowerFeatures() { return flowerFeatures; }
}
