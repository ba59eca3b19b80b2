// Minecraft stand-in.
package net.minecraft.world.level.levelgen.feature.configurations;
import java.util.*;
import net.minecraft.world.level.block.state.*;
/**
 * A plain list here; Minecraft uses a BlockStateProvider.
 */
public record SimpleBlockConfiguration(List<BlockState> toPlace) implements FeatureConfiguration {}
