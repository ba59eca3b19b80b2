// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
import java.util.stream.*;
import com.mojang.serialization.*;
public final class NbtOps implements DynamicOps<Tag> {
  public static final NbtOps INSTANCE = new NbtOps();

  private NbtOps() {}
  public Tag createInt(int value) { return IntTag.valueOf(value); }
  public DataResult<Number> getNumberValue(Tag input) { return input instanceof NumericTag n ? DataResult.success(n.getAsNumber()) : DataResult.error(() -> "Not a number: " + input); }
  public Tag createString(String value) { return StringTag.valueOf(value); }
  public DataResult<String> getStringValue(Tag input) { return input instanceof StringTag s ? DataResult.success(s.getAsString()) : DataResult.error(() -> "Not a string: " + input); }
  public Tag createList(Stream<Tag> values) { ListTag list = new ListTag(); values.forEach(list::add); return list; }
  public DataResult<Stream<Tag>> getStream(Tag input) { return input instanceof ListTag l ? DataResult.success(l.stream()) : DataResult.error(() -> "Not a list: " + input); }
  /**
   * Every key must be a StringTag or a ClassCastException is thrown, whereas Minecraft's NbtOps
   * turns any key tag into its string form.
   */
  public Tag createMap(Map<Tag, Tag> map) { CompoundTag out = new CompoundTag(); map.forEach((k, v) -> out.put(((StringTag) k).getAsString(), v)); return out; }
  public DataResult<Map<Tag, Tag>> getMapValues(Tag input) {
    if (!(input instanceof CompoundTag c)) return DataResult.error(() -> "Not a map: " + input);
    Map<Tag, Tag> out = new LinkedHashMap<>();
    for (String k : c.getAllKeys()) out.put(StringTag.valueOf(k), c.get(k));
    return DataResult.success(out);
  }
}
