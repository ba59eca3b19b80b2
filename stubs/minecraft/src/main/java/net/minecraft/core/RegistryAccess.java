// Minecraft stand-in.
package net.minecraft.core;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class RegistryAccess implements HolderLookup.Provider {
  public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
    // Serves built-in registries only; the game's also holds data-driven ones.
    Registry<?> registry = BuiltInRegistries.REGISTRY.get(key.location());
    if (registry == null) throw new IllegalStateException("Missing registry: " + key.location());
    return (Registry<T>) registry;
  }
}
