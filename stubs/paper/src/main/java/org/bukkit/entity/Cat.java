// Stands in for org.bukkit.entity.Cat.
package org.bukkit.entity;

public class Cat extends Tameable {
  private boolean lyingDown;
  public void setLyingDown(boolean lyingDown) { this.lyingDown = lyingDown; }
}
