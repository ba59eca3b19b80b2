// Paper API stand-in.
package org.bukkit.entity;

import java.util.*;
import net.kyori.adventure.text.Component;
import org.bukkit.*;
import org.bukkit.damage.*;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.persistence.PersistentDataContainer;
import com.destroystokyo.paper.event.entity.EntityAddToWorldEvent;

public abstract class Entity {
  private final UUID uuid = UUID.randomUUID();
  private Location at;
  private boolean valid;
  private int ticksLived;
  private Component customName;
  private final Set<String> tags = new HashSet<>();
  private final PersistentDataContainer data = new PersistentDataContainer();
  /**
   * One passenger per vehicle here; Paper keeps a list of passengers.
   */
  Entity vehicle, passenger;

  public UUID getUniqueId() { return uuid; }
  public World getWorld() { return at.getWorld(); }
  public double getX() { return at.getX(); }
  public double getY() { return at.getY(); }
  public double getZ() { return at.getZ(); }
  public Location getLocation() { return at.clone(); }
  public boolean teleport(Location to) {
    World from = at == null ? null : getWorld();
    at = to.clone();
    if (valid && from != getWorld()) {
      from.entities.remove(this); getWorld().entities.add(this);
      if (this instanceof Player p) new PlayerChangedWorldEvent(p, from).callEvent();
    }
    return true;
  }
  public void enter(CreatureSpawnEvent.SpawnReason reason) {
    if (reason != null && this instanceof LivingEntity l && !new CreatureSpawnEvent(l, reason).callEvent()) return;
    getWorld().entities.add(this);
    valid = true;
    new EntityAddToWorldEvent(this).callEvent();
  }
  public boolean isValid() { return valid; }
  public void remove() { leaveVehicle(); if (passenger != null) passenger.leaveVehicle(); valid = false; getWorld().entities.remove(this); }
  public EntityType getType() { return EntityType.of(this); }
  /**
   * Only three categories are told apart here; Paper has more, such as water and ambient
   * creatures.
   */
  public SpawnCategory getSpawnCategory() { return this instanceof Enemy ? SpawnCategory.MONSTER : this instanceof Animals ? SpawnCategory.ANIMAL : SpawnCategory.MISC; }
  public int getTicksLived() { return ticksLived; }
  public void setTicksLived(int ticks) { ticksLived = ticks; }
  public Set<String> getScoreboardTags() { return tags; }
  public boolean addScoreboardTag(String tag) { return tags.add(tag); }
  public boolean removeScoreboardTag(String tag) { return tags.remove(tag); }
  public PersistentDataContainer getPersistentDataContainer() { return data; }
  public Component customName() { return customName; }
  public void customName(Component name) { customName = name; }
  public Entity getVehicle() { return vehicle; }
  public boolean leaveVehicle() {
    if (vehicle == null) return false;
    vehicle = vehicle.passenger = null;
    return true;
  }
  public List<Entity> getNearbyEntities(double dx, double dy, double dz) {
    return getWorld().getNearbyEntities(getLocation(), dx, dy, dz).stream().filter(e -> e != this).toList();
  }
  public void tick() { ticksLived++; }
  public void thunderHit(LightningStrike bolt) {
    if (this instanceof LivingEntity l) l.damage(5, new DamageSource(DamageType.LIGHTNING_BOLT, null, bolt));
  }
}
