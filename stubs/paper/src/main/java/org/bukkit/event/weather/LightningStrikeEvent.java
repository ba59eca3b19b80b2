// Paper API stand-in.
package org.bukkit.event.weather;

import org.bukkit.World;
import org.bukkit.entity.LightningStrike;
import org.bukkit.event.*;
public class LightningStrikeEvent extends Event implements Cancellable {
  private final LightningStrike bolt;
  /**
   * The world argument is ignored here, while Bukkit keeps it and returns it from getWorld.
   */
  public LightningStrikeEvent(World world, LightningStrike bolt) { this.bolt = bolt; }
  public LightningStrike getLightning() { return bolt; }
}
