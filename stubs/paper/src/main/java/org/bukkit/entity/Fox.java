// Paper API stand-in.
package org.bukkit.entity;

public class Fox extends Animals {
  private boolean sitting;
  public boolean isSitting() { return sitting; }
  public void setSitting(boolean sitting) { this.sitting = sitting; }
}
