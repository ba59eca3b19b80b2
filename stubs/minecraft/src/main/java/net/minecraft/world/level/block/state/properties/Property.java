// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public abstract class Property<T extends Comparable<T>> {
  public abstract Collection<T> getPossibleValues();
}
