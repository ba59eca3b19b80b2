// Minecraft stand-in.
package net.minecraft.core;
import net.minecraft.resources.*;
public interface Holder<T> {
  T value();

  static <T> Holder<T> direct(T value) { return () -> value; }

  record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {}
}
