// Paper API stand-in.
package org.bukkit.inventory;

import io.papermc.paper.datacomponent.DataComponentType;
import java.util.*;
import java.util.function.Consumer;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;

public final class ItemStack implements Cloneable {
  private final Material type;
  private int amount;
  private Map<DataComponentType<?>, Object> data = new HashMap<>();
  private PersistentDataContainer pdc = new PersistentDataContainer();
  private Map<Enchantment, Integer> enchantments = new HashMap<>();
  private ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
  public static ItemStack of(Material type) { return of(type, 1); }
  public static ItemStack of(Material type, int amount) { return new ItemStack(type, amount); }
  public Material getType() { return type; }
  public int getAmount() { return amount; }
  public void setAmount(int amount) { this.amount = amount; }
  public boolean isEmpty() { return type.isAir() || amount <= 0; }
  /**
   * Always returns true and lets the consumer write straight into this stack's container, whereas
   * Paper edits a copy of the meta, applies it afterwards and returns false for items that have no
   * meta.
   */
  public boolean editMeta(Consumer<? super ItemMeta> edit) { edit.accept(new ItemMeta(pdc)); return true; }
  public PersistentDataContainer getPersistentDataContainer() { return pdc; }
  public <T> void setData(DataComponentType<T> type, T value) { data.put(type, value); }
  @SuppressWarnings("unchecked") public <T> T getData(DataComponentType<T> type) { return (T) data.get(type); }
  public void addUnsafeEnchantment(Enchantment e, int level) { enchantments.put(e, level); }
  public boolean containsEnchantment(Enchantment e) { return enchantments.containsKey(e); }
  public boolean isSimilar(ItemStack o) { return o != null && o.type == type && o.data.equals(data) && o.pdc.equals(pdc) && o.enchantments.equals(enchantments); }
  @Override public boolean equals(Object o) { return o instanceof ItemStack s && isSimilar(s) && s.amount == amount; }
  @Override public int hashCode() { return Objects.hash(type, amount, data, pdc, enchantments); }
  @Override public ItemStack clone() {
    ItemStack c = new ItemStack(type, amount);
    c.data = new HashMap<>(data); c.pdc = pdc.copy(); c.enchantments = new HashMap<>(enchantments);
    return c;
  }
}
