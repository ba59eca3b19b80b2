// Minecraft stand-in.
package net.minecraft.server.packs.resources;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.*;
import com.google.gson.*;
import net.minecraft.resources.*;
public final class ResourceManager {
  private ResourceManager() {}

  public static Map<ResourceLocation, URL> listResources(String root, String dir) {
    // A static classpath scan that keeps the first URL found for each id through putIfAbsent,
    // unlike Minecraft's instance method, where later packs override earlier ones.
    Map<ResourceLocation, URL> out = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
    ClassLoader loader = ResourceManager.class.getClassLoader();
    try {
      for (URL url : Collections.list(loader.getResources(root))) {
        if (!url.getProtocol().equals("file")) continue;
        Path base = Path.of(url.toURI()).getParent();
        try (Stream<Path> files = Files.walk(base.resolve(root))) {
          files.forEach(p -> add(out, loader, base.relativize(p).toString().replace('\\', '/'), root, dir));
        }
      }
      for (URL url : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
        if (!url.getProtocol().equals("jar")) continue;
        String file = url.getPath().substring("file:".length(), url.getPath().indexOf("!/"));
        try (JarFile jar = new JarFile(URLDecoder.decode(file.replace("+", "%2B"), StandardCharsets.UTF_8))) {
          jar.stream().forEach(e -> add(out, loader, e.getName(), root, dir));
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (URISyntaxException e) {
      throw new IllegalStateException(e);
    }
    return out;
  }

  private static void add(Map<ResourceLocation, URL> out, ClassLoader loader, String name, String root, String dir) {
    String[] parts = name.split("/", 4);
    if (parts.length == 4 && parts[0].equals(root) && parts[2].equals(dir) && parts[3].endsWith(".json"))
      out.putIfAbsent(ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].substring(0, parts[3].length() - 5)), loader.getResource(name));
  }

  public static JsonObject read(URL url) {
    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(reader).getAsJsonObject();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
