// Stand-in for Minecraft's ListTag: an NBT list.
package net.minecraft.nbt;
import java.util.*;
public class ListTag extends ArrayList<Tag> implements Tag {
  public ListTag copy() { ListTag out = new ListTag(); for (Tag t : this) out.add(t.copy()); return out; }
  public CompoundTag getCompound(int i) { return get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
  public double getDouble(int i) { return get(i) instanceof NumericTag n ? n.getAsDouble() : 0; }
}
