// Minecraft stand-in.
package net.minecraft.tags;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
public final class TagLoader {
  private static final Map<TagKey<?>, Set<ResourceLocation>> TAGS = new ConcurrentHashMap<>();

  private TagLoader() {}

  public static boolean contains(TagKey<?> tag, ResourceLocation id) { return id != null && members(tag).contains(id); }

  private static Set<ResourceLocation> members(TagKey<?> tag) {
    Set<ResourceLocation> known = TAGS.get(tag);
    if (known != null) return known;
    Set<ResourceLocation> out = new HashSet<>();
    String path = "data/" + tag.location().getNamespace() + "/tags/" + tag.registry().location().getPath() + "/" + tag.location().getPath() + ".json";
    try {
      for (URL url : Collections.list(TagLoader.class.getClassLoader().getResources(path))) {
        JsonObject json = ResourceManager.read(url);
        if (json.has("replace") && json.get("replace").getAsBoolean()) out.clear();
        for (JsonElement e : json.getAsJsonArray("values")) {
          String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
          // A referenced tag that has no file adds nothing here, while Minecraft's loader reports
          // it as a missing reference.
          if (v.startsWith("#")) out.addAll(members(new TagKey<>(tag.registry(), ResourceLocation.parse(v.substring(1)))));
          else out.add(ResourceLocation.parse(v));
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    TAGS.put(tag, out);
    return out;
  }
}
