// Minecraft stand-in.
package net.minecraft.world.item.enchantment;
import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class ItemEnchantments {
  public static final Codec<ItemEnchantments> CODEC = new Codec<>() {
    public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ItemEnchantments input) {
      Map<T, T> map = new LinkedHashMap<>();
      input.levels.forEach((e, level) -> map.put(ops.createString(((Holder.Reference<Enchantment>) e).key().location().toString()), ops.createInt(level)));
      return DataResult.success(ops.createMap(map));
    }

    public <T> DataResult<ItemEnchantments> parse(DynamicOps<T> ops, T input) {
      if (!(ops instanceof RegistryOps<T> registryOps)) return DataResult.error(() -> "Enchantments need registry access to decode");
      Registry<Enchantment> registry = registryOps.lookupProvider().lookupOrThrow(Registries.ENCHANTMENT);
      return ops.getMapValues(input).map(m -> {
        Map<Holder<Enchantment>, Integer> levels = new LinkedHashMap<>();
        // Bad keys or levels throw here, where Minecraft's codec returns an error result.
        m.forEach((k, v) -> levels.put(registry.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(ops.getStringValue(k).getOrThrow()))), ops.getNumberValue(v).getOrThrow().intValue()));
        return new ItemEnchantments(levels);
      });
    }
  };

  private final Map<Holder<Enchantment>, Integer> levels;

  public ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) { this.levels = Map.copyOf(levels); }
  public Set<Holder<Enchantment>> keySet() { return levels.keySet(); }
  public int getLevel(Holder<Enchantment> enchantment) { return levels.getOrDefault(enchantment, 0); }
  public boolean equals(Object o) { return o instanceof ItemEnchantments e && e.levels.equals(levels); }
  public int hashCode() { return levels.hashCode(); }
}
