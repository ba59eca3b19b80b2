// Paper API stand-in.
package io.papermc.paper.plugin.lifecycle.event;

import io.papermc.paper.plugin.lifecycle.event.handler.LifecycleEventHandler;
import io.papermc.paper.plugin.lifecycle.event.registrar.RegistrarEvent;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEventType;
import java.util.*;

public final class LifecycleEventManager<O> {
  private record Entry(LifecycleEventType<?> type, LifecycleEventHandler<?> handler) {}
  private final List<Entry> handlers = new ArrayList<>();
  public <R> void registerEventHandler(LifecycleEventType<R> type, LifecycleEventHandler<RegistrarEvent<R>> handler) { handlers.add(new Entry(type, handler)); }
  @SuppressWarnings("unchecked")
  public <R> void fire(LifecycleEventType<R> type, RegistrarEvent<R> event) {
    // Paper's manager has no public fire; here handlers of the matching type run in registration
    // order.
    for (Entry e : handlers) if (e.type() == type) ((LifecycleEventHandler<RegistrarEvent<R>>) e.handler()).run(event);
  }
}
