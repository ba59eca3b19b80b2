// Paper API stand-in.
package org.bukkit.entity;

public class Cat extends Tameable {
  private boolean lyingDown;
  /**
   * Only stores the flag; Paper also offers isLyingDown to read it.
   */
  public void setLyingDown(boolean lyingDown) { this.lyingDown = lyingDown; }
}
