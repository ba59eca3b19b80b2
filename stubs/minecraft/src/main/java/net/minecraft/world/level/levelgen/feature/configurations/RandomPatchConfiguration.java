// Minecraft stand-in.
package net.minecraft.world.level.levelgen.feature.configurations;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.placement.*;
/**
 * Minecraft's record also has a ySpread.
 */
public record RandomPatchConfiguration(int tries, int xzSpread, Holder<PlacedFeature> feature) implements FeatureConfiguration {}
