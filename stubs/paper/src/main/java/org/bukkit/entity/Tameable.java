// Stands in for org.bukkit.entity.Tameable: an animal a player can tame.
package org.bukkit.entity;

public abstract class Tameable extends Animals {
  private boolean tamed;
  public boolean isTamed() { return tamed; }
  public void setTamed(boolean tamed) { this.tamed = tamed; }
}
