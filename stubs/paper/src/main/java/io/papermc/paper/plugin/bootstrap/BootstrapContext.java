// Paper API stand-in.
package io.papermc.paper.plugin.bootstrap;

import io.papermc.paper.plugin.lifecycle.event.LifecycleEventManager;
import org.slf4j.*;

public final class BootstrapContext {
  private final Logger logger;
  private final LifecycleEventManager<BootstrapContext> lifecycle = new LifecycleEventManager<>();
  public BootstrapContext(String name) { logger = LoggerFactory.getLogger(name); }
  public Logger getLogger() { return logger; }
  public LifecycleEventManager<BootstrapContext> getLifecycleManager() { return lifecycle; }
}
