// Minecraft stand-in.
package net.minecraft.data.worldgen.biome;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.random.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.minecraft.world.level.levelgen.placement.*;
public final class OverworldBiomes {
  private OverworldBiomes() {}

  /**
   * Takes no arguments and returns one fixed biome with a dandelion and poppy patch and only pig
   * and cow spawns, unlike Minecraft, whose plains() builds it from the lookups and flags passed
   * in.
   */
  public static Biome plains() {
    PlacedFeature flower = new PlacedFeature(Holder.direct(new ConfiguredFeature<>(Feature.SIMPLE_BLOCK,
        new SimpleBlockConfiguration(List.of(Blocks.DANDELION.defaultBlockState(), Blocks.POPPY.defaultBlockState())))));
    ConfiguredFeature<?, ?> patch = new ConfiguredFeature<>(Feature.FLOWER, new RandomPatchConfiguration(64, 6, Holder.direct(flower)));
    return new Biome(new BiomeGenerationSettings(List.of(patch)), new MobSpawnSettings(Map.of(MobCategory.CREATURE,
        WeightedRandomList.create(List.of(new MobSpawnSettings.SpawnerData(EntityType.PIG, 10, 4, 4), new MobSpawnSettings.SpawnerData(EntityType.COW, 8, 4, 4))))));
  }
}
