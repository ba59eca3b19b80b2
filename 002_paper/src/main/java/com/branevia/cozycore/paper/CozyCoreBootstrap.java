package com.branevia.cozycore.paper;

import io.papermc.paper.plugin.bootstrap.BootstrapContext;
import io.papermc.paper.plugin.bootstrap.PluginBootstrap;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

import net.kyori.adventure.text.Component;

/**
 * Gives the plugin its data pack. The pack is handed over during data pack discovery, before the
 * plugin itself is enabled; if it can't be found or loaded, the error is logged and the plugin's
 * own rules run without the pack's recipes and trades.
 */
public final class CozyCoreBootstrap implements PluginBootstrap {
  /**
   * Folder of the pack inside the jar, looked up from the jar root as "/datapack".
   */
  static final String PACK = "datapack";

  @Override
  public void bootstrap(BootstrapContext context) {
    // The handler only registers the pack; nothing here depends on the plugin having been enabled.
    context.getLifecycleManager().registerEventHandler(LifecycleEvents.DATAPACK_DISCOVERY, event -> {
      // The pack lives in this jar; without it the plugin's rules run all the same.
      URL pack = getClass().getResource("/" + PACK);
      if (pack == null) {
        context.getLogger().error(
            "Cozy Core: the data pack is missing from the jar, so its recipes and trades are off");
        return;
      }
      try {
        // Registered under the id "recipes" and switched on at every server start, so no one has
        // to enable it by hand.
        event.registrar().discoverPack(pack.toURI(), "recipes",
            config -> config.title(Component.text("Cozy Core recipes and trades"))
                .autoEnableOnServerStart(true));
      } catch (IOException | URISyntaxException e) {
        context.getLogger().error(
            "Cozy Core: couldn't load the data pack, so its recipes and trades are off", e);
      }
    });
  }
}
