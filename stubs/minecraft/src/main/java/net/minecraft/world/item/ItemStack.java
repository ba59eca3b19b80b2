// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
  public static final Codec<ItemStack> CODEC = new Codec<>() {
    public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ItemStack stack) {
      if (stack.isEmpty()) return DataResult.error(() -> "Empty ItemStack cannot be encoded");
      Map<T, T> map = new LinkedHashMap<>();
      map.put(ops.createString("id"), ops.createString(BuiltInRegistries.ITEM.getKey(stack.item).toString()));
      map.put(ops.createString("count"), ops.createInt(stack.count));
      Map<T, T> components = new LinkedHashMap<>();
      for (Map.Entry<DataComponentType<?>, Object> e : stack.components.entrySet()) {
        DataResult<T> value = encode(ops, e.getKey(), e.getValue());
        if (!value.isSuccess()) return value;
        components.put(ops.createString(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(e.getKey()).toString()), value.getOrThrow());
      }
      if (!components.isEmpty()) map.put(ops.createString("components"), ops.createMap(components));
      return DataResult.success(ops.createMap(map));
    }

    public <T> DataResult<ItemStack> parse(DynamicOps<T> ops, T input) {
      return ops.get(input, "id").flatMap(ops::getStringValue).flatMap(id -> {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
        if (item == null) return DataResult.error(() -> "Unknown item " + id);
        ItemStack stack = new ItemStack(item, ops.get(input, "count").flatMap(ops::getNumberValue).result().map(Number::intValue).orElse(1));
        DataResult<Map<T, T>> components = ops.get(input, "components").flatMap(ops::getMapValues);
        for (Map.Entry<T, T> e : components.result().orElse(Map.of()).entrySet()) {
          String name = ops.getStringValue(e.getKey()).result().orElse("");
          DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(name));
          if (type == null || !decode(stack, type, ops, e.getValue()).isSuccess()) return DataResult.error(() -> "Bad component " + name);
        }
        return DataResult.success(stack);
      });
    }
  };

  private final Item item;
  private int count;
  /**
   * Holds only components set on this stack; Minecraft also falls back to the item's default
   * components, so get gives null here where the game would give a default.
   */
  private final Map<DataComponentType<?>, Object> components = new HashMap<>();

  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

  private static <T, C> DataResult<T> encode(DynamicOps<T> ops, DataComponentType<C> type, Object value) { return type.codec().encodeStart(ops, (C) value); }
  private static <T, C> DataResult<C> decode(ItemStack stack, DataComponentType<C> type, DynamicOps<T> ops, T value) { return type.codec().parse(ops, value).ifSuccess(v -> stack.set(type, v)); }

  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public boolean is(Item other) { return getItem() == other; }
  public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void setCount(int count) { this.count = count; }
  public void grow(int n) { count += n; }
  public void shrink(int n) { count -= n; }
  /**
   * Reads the item's fixed 64, ignoring any max stack size component, which decides this in
   * Minecraft.
   */
  public int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }
  public ItemStack copy() { if (isEmpty()) return EMPTY; ItemStack out = new ItemStack(item, count); out.components.putAll(components); return out; }

  public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
  public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
  public <T> T set(DataComponentType<T> type, T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }

  public void enchant(Holder<Enchantment> enchantment, int level) {
    Map<Holder<Enchantment>, Integer> levels = new LinkedHashMap<>();
    ItemEnchantments old = get(DataComponents.ENCHANTMENTS);
    if (old != null) for (Holder<Enchantment> e : old.keySet()) levels.put(e, old.getLevel(e));
    levels.put(enchantment, level);
    set(DataComponents.ENCHANTMENTS, new ItemEnchantments(levels));
  }

  public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.is(b.getItem()) && a.components.equals(b.components); }
  public Tag save(HolderLookup.Provider registries) { return CODEC.encodeStart(registries.createSerializationContext(NbtOps.INSTANCE), this).getOrThrow(); }
  public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) { return tag.isEmpty() ? EMPTY : CODEC.parse(registries.createSerializationContext(NbtOps.INSTANCE), tag).result().orElse(EMPTY); }
}
