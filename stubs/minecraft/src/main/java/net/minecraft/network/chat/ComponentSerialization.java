// Minecraft stand-in.
package net.minecraft.network.chat;
import com.mojang.serialization.*;
public final class ComponentSerialization {
  public static final Codec<Component> FLAT_CODEC = Codec.STRING.xmap(s -> Component.Serializer.fromJson(s, null), c -> Component.Serializer.toJson(c, null));

  private ComponentSerialization() {}
}
