// Stand-in for Minecraft's NumericTag: an NBT number.
package net.minecraft.nbt;
public abstract class NumericTag implements Tag {
  public abstract Number getAsNumber();
  public int getAsInt() { return getAsNumber().intValue(); }
  public double getAsDouble() { return getAsNumber().doubleValue(); }
  public Tag copy() { return this; }
  public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((NumericTag) o).getAsNumber().equals(getAsNumber()); }
  public int hashCode() { return getAsNumber().hashCode(); }
  public String toString() { return getAsNumber().toString(); }
}
