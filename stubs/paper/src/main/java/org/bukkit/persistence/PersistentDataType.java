// Paper API stand-in.
package org.bukkit.persistence;

import java.util.List;

/**
 * Holds only a class, no primitive conversion methods.
 */
public record PersistentDataType<C>(Class<C> type) {
  public static final PersistentDataType<String> STRING = new PersistentDataType<>(String.class);
  public static final PersistentDataType<Integer> INTEGER = new PersistentDataType<>(Integer.class);
  public static final Lists LIST = new Lists();
  public static final class Lists {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public PersistentDataType<List<PersistentDataContainer>> dataContainers() { return new PersistentDataType(List.class); }
  }
}
