// Paper API stand-in.
package org.bukkit.persistence;

public final class PersistentDataAdapterContext {
  static final PersistentDataAdapterContext CONTEXT = new PersistentDataAdapterContext();
  public PersistentDataContainer newPersistentDataContainer() { return new PersistentDataContainer(); }
}
