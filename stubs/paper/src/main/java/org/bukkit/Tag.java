// Paper API stand-in.
package org.bukkit;

import java.util.Set;

public final class Tag<T> {
  private final Set<T> values;
  public Tag(Set<T> values) { this.values = values; }
  public boolean isTagged(T value) { return values.contains(value); }
}
