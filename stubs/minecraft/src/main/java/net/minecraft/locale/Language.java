// Minecraft stand-in.
package net.minecraft.locale;
import java.util.*;
import net.minecraft.server.packs.resources.*;
public final class Language {
  private static Language instance;
  private final Map<String, String> translations = new HashMap<>();

  private Language() {
    // Merges en_us files from every namespace, while Minecraft's default language loads only its
    // own.
    ResourceManager.listResources("assets", "lang").forEach((id, url) -> {
      if (id.getPath().equals("en_us")) ResourceManager.read(url).entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
    });
  }

  public static synchronized Language getInstance() { if (instance == null) instance = new Language(); return instance; }
  public String getOrDefault(String key) { return translations.getOrDefault(key, key); }
}
