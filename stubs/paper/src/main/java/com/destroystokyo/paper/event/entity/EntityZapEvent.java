// Paper API stand-in.
package com.destroystokyo.paper.event.entity;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public class EntityZapEvent extends Event implements Cancellable {
  private final Entity entity;
  /**
   * The bolt is dropped, while Paper's event returns it from getBolt.
   */
  public EntityZapEvent(Entity entity, LightningStrike bolt) { this.entity = entity; }
  public Entity getEntity() { return entity; }
}
