// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag implements Tag {
  private final Map<String, Tag> tags = new LinkedHashMap<>();

  public Tag put(String key, Tag value) { return tags.put(key, value); }
  public void putInt(String key, int value) { put(key, IntTag.valueOf(value)); }
  public void putDouble(String key, double value) { put(key, DoubleTag.valueOf(value)); }
  public double getDouble(String key) { return get(key) instanceof NumericTag n ? n.getAsDouble() : 0; }
  public void putString(String key, String value) { put(key, StringTag.valueOf(value)); }
  public Tag get(String key) { return tags.get(key); }
  public boolean contains(String key) { return tags.containsKey(key); }
  public int getInt(String key) { return get(key) instanceof NumericTag n ? n.getAsInt() : 0; }
  public String getString(String key) { return get(key) instanceof StringTag s ? s.getAsString() : ""; }
  public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
  /**
   * No element type is checked, while Minecraft's getList(key, type) gives an empty list when the
   * elements have another type.
   */
  public ListTag getList(String key) { return get(key) instanceof ListTag l ? l : new ListTag(); }
  public Set<String> getAllKeys() { return tags.keySet(); }
  public boolean isEmpty() { return tags.isEmpty(); }
  public CompoundTag copy() { CompoundTag out = new CompoundTag(); tags.forEach((k, v) -> out.put(k, v.copy())); return out; }
}
