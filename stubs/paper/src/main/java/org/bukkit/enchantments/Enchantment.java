// Stands in for org.bukkit.enchantments.Enchantment.
package org.bukkit.enchantments;

public final class Enchantment {
  public static final Enchantment VANISHING_CURSE = new Enchantment();
  private Enchantment() {}
}
