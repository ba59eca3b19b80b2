// Minecraft stand-in.
package net.minecraft.world.level.levelgen.feature;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;
public abstract class Feature<FC extends FeatureConfiguration> {
  public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = new Feature<>() {
    public boolean place(SimpleBlockConfiguration config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
      BlockState state = config.toPlace().get(random.nextInt(config.toPlace().size()));
      return state.canSurvive(level, pos) && level.setBlock(pos, state, 2);
    }
  };
  public static final Feature<RandomPatchConfiguration> FLOWER = new Feature<>() {
    public boolean place(RandomPatchConfiguration config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
      boolean placed = false;
      // Offsets are uniform in x and z with no vertical spread; Minecraft subtracts two random
      // draws per axis, y included.
      for (int i = 0; i < config.tries(); i++) placed |= config.feature().value().place(level, generator, random, pos.offset(random.nextInt(config.xzSpread() * 2 + 1) - config.xzSpread(), 0, random.nextInt(config.xzSpread() * 2 + 1) - config.xzSpread()));
      return placed;
    }
  };

  public abstract boolean place(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos);
}
