package com.branevia.cozycore;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.RegistryOps;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameRules;

/**
 * Keeps the hotbar, armour and offhand through death. The rest of the inventory drops as
 * usual, and with keepInventory on nothing here is done.
 *
 * <p>Items with an enchantment that prevents equipment drops (such as Curse of Vanishing) are
 * not kept.
 */
public final class KeepOnDeath {
  public static final String SAVE_KEY = "cozy_core:kept_items";

  /**
   * These are indices in the Inventory's combined slot numbering.
   */
  private static final int[] KEPT_SLOTS = {0, 1, 2, 3, 4, 5, 6, 7, 8/*hotbar*/, 36, 37, 38, 39/*armour*/, 40/*offhand*/};

  private KeepOnDeath() {
  }

  public interface Holder {
    /** Items held from death to respawn. */
    List<Kept> cozyCore$keptItems();
  }

  public record Kept(int slot, ItemStack stack) {
    public static final Codec<Kept> CODEC = RecordCodecBuilder.create(i -> i.group(
      Codec.INT.fieldOf("slot").forGetter(Kept::slot),
      ItemStack.CODEC.fieldOf("stack").forGetter(Kept::stack)
    ).apply(i, Kept::new));
  }

  private static List<Kept> kept(ServerPlayer player) {
    // Every ServerPlayer must implement Holder, or this cast fails.
    return ((Holder) player).cozyCore$keptItems();
  }

  /** Before the death drop: lift the keepable items out of the inventory so they are not dropped. */
  public static void stash(ServerPlayer player) {
    ServerLevel level = player.serverLevel();
    // With keepInventory on, vanilla keeps everything and nothing is stashed.
    if (!Rules.is(level, Rules.KEEP_HOTBAR_ON_DEATH) || level.getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) return;

    List<Kept> parked = kept(player);
    Inventory inventory = player.getInventory();
    for (int slot : KEPT_SLOTS) {
      ItemStack slotted = inventory.getItem(slot);
      // Skipped items stay in their slots and drop with the rest of the inventory.
      if (slotted.isEmpty() || EnchantmentHelper.has(slotted, EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) continue;
      // Entries are appended, so anything not yet handed back from an earlier death stays in the
      // list.
      parked.add(new Kept(slot, slotted.copy()));
      inventory.setItem(slot, ItemStack.EMPTY);
    }
  }

  /** After respawn: items go back into their old slots; if a slot is taken, anywhere in the inventory, else on the ground. */
  public static void handBack(ServerPlayer deadBody, ServerPlayer alive) {
    List<Kept> parked = kept(deadBody);
    if (parked.isEmpty()) return;

    Inventory inventory = alive.getInventory();
    for (Kept kept : parked) {
      if (inventory.getItem(kept.slot()).isEmpty()) {
        inventory.setItem(kept.slot(), kept.stack());
      } else if (!inventory.add(kept.stack())) {
        alive.spawnAtLocation(kept.stack());
      }
    }
    // The list is cleared, so a second call hands nothing back.
    parked.clear();
  }

  /** Saves items still held between death and respawn, so they survive a save and reload. */
  public static void save(ServerPlayer player, CompoundTag tag) {
    List<Kept> parked = kept(player);
    // Nothing is written when the list is empty, so load finds no key and leaves the list empty.
    if (parked.isEmpty()) return;

    HolderLookup.Provider registries = player.registryAccess();
    // Registry-aware ops are needed to encode item components such as enchantments.
    RegistryOps<Tag> ops = registries.createSerializationContext(NbtOps.INSTANCE);
    Kept.CODEC.listOf().encodeStart(ops, parked).ifSuccess(encoded -> tag.put(SAVE_KEY, encoded));
  }

  public static void load(ServerPlayer player, CompoundTag tag) {
    List<Kept> parked = kept(player);
    // The list is cleared first, so a reload never duplicates items. A failed parse leaves it
    // empty.
    parked.clear();
    if (!tag.contains(SAVE_KEY)) return;

    HolderLookup.Provider registries = player.registryAccess();
    RegistryOps<Tag> ops = registries.createSerializationContext(NbtOps.INSTANCE);
    Kept.CODEC.listOf().parse(ops, tag.get(SAVE_KEY)).ifSuccess(parked::addAll);
  }
}
