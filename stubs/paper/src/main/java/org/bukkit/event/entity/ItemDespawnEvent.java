// Paper API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;
import org.bukkit.event.*;
public class ItemDespawnEvent extends Event implements Cancellable {
  private final Item item;
  public ItemDespawnEvent(Item item) { this.item = item; }
  public Item getEntity() { return item; }
}
