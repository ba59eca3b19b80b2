// Paper API stand-in.
package io.papermc.paper.plugin.lifecycle.event.types;

import io.papermc.paper.command.brigadier.Commands;
import io.papermc.paper.datapack.DatapackRegistrar;

public final class LifecycleEvents {
  public static final LifecycleEventType<Commands> COMMANDS = new LifecycleEventType<>();
  public static final LifecycleEventType<DatapackRegistrar> DATAPACK_DISCOVERY = new LifecycleEventType<>();
}
