// Paper API stand-in.
package org.bukkit.event.player;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
public class PlayerChangedWorldEvent extends Event {
  private final Player player;
  /**
   * The from world is dropped, so unlike Bukkit this event has no getFrom.
   */
  public PlayerChangedWorldEvent(Player player, World from) { this.player = player; }
  public Player getPlayer() { return player; }
}
