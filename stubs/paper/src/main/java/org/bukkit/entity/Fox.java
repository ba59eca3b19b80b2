// Stands in for org.bukkit.entity.Fox.
package org.bukkit.entity;

public class Fox extends Animals {
  private boolean sitting;
  public boolean isSitting() { return sitting; }
  public void setSitting(boolean sitting) { this.sitting = sitting; }
}
