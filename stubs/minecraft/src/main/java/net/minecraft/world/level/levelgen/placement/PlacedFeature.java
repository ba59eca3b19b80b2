// Minecraft stand-in.
package net.minecraft.world.level.levelgen.placement;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.feature.*;
public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature) {
  public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
    // Requires air at the origin and applies no placement modifiers, unlike Minecraft's
    // PlacedFeature.
    return level.getBlockState(pos).isAir() && feature.value().place(level, generator, random, pos);
  }
}
