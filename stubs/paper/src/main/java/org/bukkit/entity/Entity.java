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
  private World world;
  private double x, y, z;
  private float yaw;
  private boolean valid;
  private int ticksLived;
  private Component customName;
  private final Set<String> tags = new HashSet<>();
  private final PersistentDataContainer data = new PersistentDataContainer();
  Entity vehicle, passenger;

  public UUID getUniqueId() { return uuid; }
  public World getWorld() { return world; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public Location getLocation() { Location l = new Location(world, x, y, z); l.setYaw(yaw); return l; }
  public boolean teleport(Location to) {
    World from = world;
    if (valid && from != to.getWorld()) { from.entities.remove(this); to.getWorld().entities.add(this); }
    world = to.getWorld(); x = to.getX(); y = to.getY(); z = to.getZ(); yaw = to.getYaw();
    if (valid && from != world && this instanceof Player p) new PlayerChangedWorldEvent(p, from).callEvent();
    return true;
  }
  // Joins the world: a living entity's spawn event first, then the add-to-world event; a refused one stays invalid.
  public void enter(CreatureSpawnEvent.SpawnReason reason) {
    if (reason != null && this instanceof LivingEntity l && !new CreatureSpawnEvent(l, reason).callEvent()) return;
    world.entities.add(this);
    valid = true;
    new EntityAddToWorldEvent(this).callEvent();
  }
  public boolean isValid() { return valid; }
  public void remove() { leaveVehicle(); if (passenger != null) passenger.leaveVehicle(); valid = false; world.entities.remove(this); }
  public EntityType getType() { return EntityType.of(this); }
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
    vehicle.passenger = null;
    vehicle = null;
    return true;
  }
  public List<Entity> getNearbyEntities(double dx, double dy, double dz) {
    return world.getNearbyEntities(getLocation(), dx, dy, dz).stream().filter(e -> e != this).toList();
  }
  // One tick of this entity's life.
  public void tick() { ticksLived++; }
  // Struck by lightning: living things take its damage.
  public void thunderHit(LightningStrike bolt) {
    if (this instanceof LivingEntity l) l.damage(5, new DamageSource(DamageType.LIGHTNING_BOLT, null, bolt));
  }
}
