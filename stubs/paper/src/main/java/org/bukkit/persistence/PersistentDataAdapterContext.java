// Paper API stand-in.
package org.bukkit.persistence;

public final class PersistentDataAdapterContext {
  public PersistentDataContainer newPersistentDataContainer() { return new PersistentDataContainer(); }
}
