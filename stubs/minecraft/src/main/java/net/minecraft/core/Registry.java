// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> implements Iterable<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

  public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

  public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) { registry.put(id, value); return value; }

  /**
   * Never freezes, so late registrations succeed; the game's registries refuse them once frozen.
   */
  private void put(ResourceLocation id, T value) {
    if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.location());
    byValue.put(value, id);
  }

  public ResourceKey<? extends Registry<T>> key() { return key; }
  public T get(ResourceLocation id) { return byId.get(id); }
  public ResourceLocation getKey(T value) { return byValue.get(value); }
  public Set<ResourceLocation> keySet() { return byId.keySet(); }
  public Iterator<T> iterator() { return byId.values().iterator(); }

  public Holder.Reference<T> getOrThrow(ResourceKey<T> id) {
    T value = byId.get(id.location());
    if (value == null) throw new IllegalStateException("Missing key in " + key.location() + ": " + id.location());
    return new Holder.Reference<>(id, value);
  }
}
