// Minecraft stand-in.
package net.minecraft;
public enum ChatFormatting {
  /**
   * Just two of Minecraft's many colours and styles.
   */
  YELLOW(true), BOLD(false);

  private final boolean color;
  ChatFormatting(boolean color) { this.color = color; }
  public boolean isColor() { return color; }
  public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
}
