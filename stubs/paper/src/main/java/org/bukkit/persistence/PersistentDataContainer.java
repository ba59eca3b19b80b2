// Paper API stand-in.
package org.bukkit.persistence;

import java.util.*;
import org.bukkit.NamespacedKey;

public final class PersistentDataContainer {
  private final Map<NamespacedKey, Object> values = new HashMap<>();
  public <C> void set(NamespacedKey key, PersistentDataType<C> type, C value) { values.put(key, value); }
  /**
   * A stored value of another type gives null here, while Paper throws IllegalArgumentException.
   */
  public <C> C get(NamespacedKey key, PersistentDataType<C> type) { Object v = values.get(key); return type.type().isInstance(v) ? type.type().cast(v) : null; }
  public <C> C getOrDefault(NamespacedKey key, PersistentDataType<C> type, C def) { C v = get(key, type); return v == null ? def : v; }
  public void remove(NamespacedKey key) { values.remove(key); }
  public PersistentDataAdapterContext getAdapterContext() { return new PersistentDataAdapterContext(); }
  public PersistentDataContainer copy() { PersistentDataContainer c = new PersistentDataContainer(); c.values.putAll(values); return c; }
  @Override public boolean equals(Object o) { return o instanceof PersistentDataContainer c && c.values.equals(values); }
  @Override public int hashCode() { return values.hashCode(); }
}
