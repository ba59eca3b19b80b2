// Paper API stand-in.
package com.destroystokyo.paper.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.event.*;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;

public class PhantomPreSpawnEvent extends Event implements Cancellable {
  private final Entity spawning;
  /**
   * The location and reason are dropped, while Paper's event exposes getSpawnLocation and
   * getReason.
   */
  public PhantomPreSpawnEvent(Location at, Entity spawning, SpawnReason reason) { this.spawning = spawning; }
  public Entity getSpawningEntity() { return spawning; }
}
