// Paper API stand-in.
package org.bukkit.event;

import org.bukkit.Bukkit;

public abstract class Event {
  /**
   * Every event carries a cancel flag here; in Bukkit only Cancellable events do.
   */
  private boolean cancelled;
  public boolean isCancelled() { return cancelled; }
  public void setCancelled(boolean cancel) { cancelled = cancel; }
  public boolean callEvent() { Bukkit.getPluginManager().callEvent(this); return !cancelled; }
}
