// Minecraft stand-in.
package net.minecraft.world.level.biome;
import java.util.*;
import net.minecraft.util.random.*;
import net.minecraft.world.entity.*;
public class MobSpawnSettings {
  private final Map<MobCategory, WeightedRandomList<SpawnerData>> spawners;

  public MobSpawnSettings(Map<MobCategory, WeightedRandomList<SpawnerData>> spawners) { this.spawners = spawners; }
  public WeightedRandomList<SpawnerData> getMobs(MobCategory category) { return spawners.getOrDefault(category, WeightedRandomList.create(List.of())); }

  public static class SpawnerData {
    public final EntityType<?> type;

    /**
     * The weight and counts are ignored here, unlike Minecraft's SpawnerData, which keeps them.
     */
    public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) { this.type = type; }
  }
}
