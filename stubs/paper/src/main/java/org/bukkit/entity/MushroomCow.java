// Paper API stand-in.
package org.bukkit.entity;

public class MushroomCow extends Animals {
  public enum Variant { RED, BROWN }
  private Variant variant = Variant.RED;
  public Variant getVariant() { return variant; }
  public void setVariant(Variant variant) { this.variant = variant; }
  /**
   * Flips on every call; Minecraft flips once per bolt, by remembering its UUID.
   */
  @Override public void thunderHit(LightningStrike bolt) {
    variant = variant == Variant.RED ? Variant.BROWN : Variant.RED;
    super.thunderHit(bolt);
  }
}
