// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public final class BooleanProperty extends Property<Boolean> {
  private BooleanProperty(String name) { super(name); }
  public static BooleanProperty create(String name) { return new BooleanProperty(name); }
  public Collection<Boolean> getPossibleValues() { return List.of(true, false); }
}
