// Stands in for org.bukkit.Tag: a named set of values.
package org.bukkit;

import java.util.Set;

public final class Tag<T> {
  private final Set<T> values;
  public Tag(Set<T> values) { this.values = values; }
  public boolean isTagged(T value) { return values.contains(value); }
}
