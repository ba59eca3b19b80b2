// Minecraft stand-in.
package net.minecraft.resources;
public final class ResourceLocation {
  private final String namespace;
  private final String path;

  /**
   * No character check is made, while Minecraft throws on an invalid namespace or path.
   */
  private ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }
  public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
  public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
  public static ResourceLocation parse(String id) { int i = id.indexOf(':'); return i < 0 ? withDefaultNamespace(id) : new ResourceLocation(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1)); }
  public String getNamespace() { return namespace; }
  public String getPath() { return path; }
  public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path); }
  public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
  public String toString() { return namespace + ":" + path; }
}
