// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public final class BooleanProperty extends Property<Boolean> {
  /**
   * The name is dropped here; Minecraft keeps it.
   */
  public static BooleanProperty create(String name) { return new BooleanProperty(); }
  public Collection<Boolean> getPossibleValues() { return List.of(true, false); }
}
