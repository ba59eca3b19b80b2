// Paper API stand-in.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.*;
public class CreatureSpawnEvent extends Event implements Cancellable {
  /**
   * Only five reasons; Bukkit's SpawnReason lists many more, such as BREEDING.
   */
  public enum SpawnReason { NATURAL, SPAWNER, LIGHTNING, DEFAULT, CUSTOM }
  private final LivingEntity entity;
  private final SpawnReason reason;
  public CreatureSpawnEvent(LivingEntity entity, SpawnReason reason) { this.entity = entity; this.reason = reason; }
  public LivingEntity getEntity() { return entity; }
  public Location getLocation() { return entity.getLocation(); }
  public SpawnReason getSpawnReason() { return reason; }
}
