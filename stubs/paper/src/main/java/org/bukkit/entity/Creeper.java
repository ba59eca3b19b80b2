// Stands in for org.bukkit.entity.Creeper: it blows up with power 3.
package org.bukkit.entity;

public class Creeper extends Monster {
  public void explode() { getWorld().createExplosion(this, getLocation(), 3); remove(); }
}
