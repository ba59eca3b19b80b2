// Minecraft stand-in.
package net.minecraft.network.chat;
import com.google.gson.*;
import net.minecraft.*;
import net.minecraft.core.*;
public interface Component {
  String getString();

  static MutableComponent literal(String text) { return new MutableComponent(text, null); }
  static MutableComponent translatable(String key) { return new MutableComponent(null, key); }

  final class Serializer {
    private Serializer() {}

    public static String toJson(Component component, HolderLookup.Provider registries) {
      MutableComponent c = (MutableComponent) component;
      JsonObject json = new JsonObject();
      if (c.getKey() != null) json.addProperty("translate", c.getKey()); else json.addProperty("text", c.getText());
      for (ChatFormatting f : c.getStyles()) if (f.isColor()) json.addProperty("color", f.getName()); else json.addProperty(f.getName(), true);
      return json.toString();
    }

    public static MutableComponent fromJson(String json, HolderLookup.Provider registries) {
      // Accepts only a JSON object, so a bare JSON string throws here, while Minecraft reads it as
      // literal text; the registries argument is ignored.
      JsonObject o = JsonParser.parseString(json).getAsJsonObject();
      MutableComponent c = o.has("translate") ? Component.translatable(o.get("translate").getAsString()) : Component.literal(o.get("text").getAsString());
      for (ChatFormatting f : ChatFormatting.values())
        if (f.isColor() ? o.has("color") && o.get("color").getAsString().equals(f.getName()) : o.has(f.getName())) c.withStyle(f);
      return c;
    }
  }
}
