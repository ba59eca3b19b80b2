// Stand-in for Minecraft's ChatFormatting: text colours and styles.
package net.minecraft;
public enum ChatFormatting {
  YELLOW(true), GOLD(true), RED(true), GREEN(true), WHITE(true), GRAY(true), BOLD(false), ITALIC(false);

  private final boolean color;
  ChatFormatting(boolean color) { this.color = color; }
  public boolean isColor() { return color; }
  public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
}
