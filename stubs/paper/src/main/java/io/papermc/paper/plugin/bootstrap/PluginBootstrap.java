// Stands in for io.papermc.paper.plugin.bootstrap.PluginBootstrap: runs before the plugin is enabled.
package io.papermc.paper.plugin.bootstrap;

public interface PluginBootstrap {
  void bootstrap(BootstrapContext context);
}
