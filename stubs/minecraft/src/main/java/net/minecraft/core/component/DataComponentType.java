// Minecraft stand-in.
package net.minecraft.core.component;
import com.mojang.serialization.*;
public final class DataComponentType<T> {
  private final Codec<T> codec;

  public DataComponentType(Codec<T> codec) { this.codec = codec; }
  public Codec<T> codec() { return codec; }
}
