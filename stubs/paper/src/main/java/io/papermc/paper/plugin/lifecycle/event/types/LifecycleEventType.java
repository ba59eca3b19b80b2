// Stands in for io.papermc.paper.plugin.lifecycle.event.types.LifecycleEventType: names an event by its registrar.
package io.papermc.paper.plugin.lifecycle.event.types;

public final class LifecycleEventType<R> {
  LifecycleEventType() {}
}
