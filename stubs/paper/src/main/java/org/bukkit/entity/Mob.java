// Paper API stand-in.
package org.bukkit.entity;

import com.destroystokyo.paper.entity.Pathfinder;

public abstract class Mob extends LivingEntity {
  private final Pathfinder pathfinder = new Pathfinder(this);
  public Pathfinder getPathfinder() { return pathfinder; }
  @Override public void tick() { super.tick(); pathfinder.tick(); }
}
