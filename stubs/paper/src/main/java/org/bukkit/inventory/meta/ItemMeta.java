// Paper API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.persistence.PersistentDataContainer;

public final class ItemMeta {
  private final PersistentDataContainer pdc;
  public ItemMeta(PersistentDataContainer pdc) { this.pdc = pdc; }
  public PersistentDataContainer getPersistentDataContainer() { return pdc; }
}
