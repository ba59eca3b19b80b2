// Minecraft stand-in.
package net.minecraft.nbt;
public abstract class NumericTag implements Tag {
  public abstract Number getAsNumber();
  /**
   * Truncates, so a DoubleTag of -1.5 gives -1 here; Minecraft's DoubleTag floors it to -2.
   */
  public int getAsInt() { return getAsNumber().intValue(); }
  public double getAsDouble() { return getAsNumber().doubleValue(); }
  public Tag copy() { return this; }
}
