// Paper API stand-in.
package org.bukkit.entity;

public abstract class Tameable extends Animals {
  private boolean tamed;
  public boolean isTamed() { return tamed; }
  public void setTamed(boolean tamed) { this.tamed = tamed; }
}
