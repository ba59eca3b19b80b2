// Minecraft stand-in.
package net.minecraft.core;
import com.mojang.serialization.*;
import net.minecraft.resources.*;
public interface HolderLookup {
  interface Provider {
    <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);
    default <V> RegistryOps<V> createSerializationContext(DynamicOps<V> ops) { return RegistryOps.create(ops, this); }
  }
}
