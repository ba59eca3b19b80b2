// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
/**
 * Unlike Minecraft's ListTag, this one accepts mixed element types.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
  public ListTag copy() { ListTag out = new ListTag(); for (Tag t : this) out.add(t.copy()); return out; }
  public double getDouble(int i) { return get(i) instanceof NumericTag n ? n.getAsDouble() : 0; }
}
