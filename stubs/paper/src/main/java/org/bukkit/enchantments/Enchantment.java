// Paper API stand-in.
package org.bukkit.enchantments;

public final class Enchantment {
  public static final Enchantment VANISHING_CURSE = new Enchantment();
  private Enchantment() {}
}
