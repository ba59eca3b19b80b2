// Paper API stand-in.
package io.papermc.paper.datapack;

import java.io.IOException;
import java.net.URI;
import java.util.function.Consumer;
import net.kyori.adventure.text.Component;
import org.bukkit.Bukkit;

public final class DatapackRegistrar {
  public static final class Configurer {
    private boolean autoEnable;
    public Configurer title(Component title) { return this; }
    public Configurer autoEnableOnServerStart(boolean on) { autoEnable = on; return this; }
  }
  /**
   * Ignores the title and id and loads only auto-enabled packs at once; Paper registers every
   * discovered pack.
   */
  public void discoverPack(URI uri, String id, Consumer<Configurer> configure) throws IOException {
    Configurer c = new Configurer();
    configure.accept(c);
    if (c.autoEnable) Bukkit.getServer().loadPack(uri);
  }
}
