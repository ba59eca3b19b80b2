// Minecraft stand-in.
package net.minecraft.world.level.dimension;
import java.util.*;
public record DimensionType(OptionalLong fixedTime) {
  public boolean hasFixedTime() { return fixedTime.isPresent(); }
}
