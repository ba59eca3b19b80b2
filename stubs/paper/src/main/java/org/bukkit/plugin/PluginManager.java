// Paper API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.event.*;

public final class PluginManager {
  private record Handler(Class<?> type, EventHandler info, Listener listener, Method method) {}
  private final List<Handler> handlers = new ArrayList<>();
  public void registerEvents(Listener listener, Plugin plugin) {
    // Only finds methods declared on the listener's own class, while Bukkit also registers
    // inherited public handlers.
    for (Method m : listener.getClass().getDeclaredMethods()) {
      EventHandler info = m.getAnnotation(EventHandler.class);
      if (info == null) continue;
      m.setAccessible(true);
      handlers.add(new Handler(m.getParameterTypes()[0], info, listener, m));
    }
    handlers.sort(Comparator.comparing(h -> h.info().priority()));
  }
  public void callEvent(Event event) {
    for (Handler h : List.copyOf(handlers)) {
      if (!h.type().isInstance(event) || h.info().ignoreCancelled() && event instanceof Cancellable c && c.isCancelled()) continue;
      try { h.method().invoke(h.listener(), event); }
      catch (ReflectiveOperationException e) {
        Logger.getLogger("Server").log(Level.SEVERE, "Could not pass " + event.getClass().getSimpleName() + " to " + h.method(), e.getCause());
      }
    }
  }
  public void clear() { handlers.clear(); }
}
