/*
 * Checks the comforts a Hearth Lantern at 0 64 0 gives, comparing things near it, mostly around 5
 * 64 5, with things 200 or more blocks out: longer item life, no fall damage for players and tamed
 * pets, animals spared fire, lightning and mob blasts, lightning leaving home animals and
 * villagers unchanged, kept blocks dropping themselves, and items kept on death. Some tests
 * restart with one config key set to check its switch or clamp.
 */
package com.branevia.cozycore.paper;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.bukkit.damage.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;

class ComfortTest extends ServerTest {
  /**
   * Runs before every test, so each one starts with a lantern of the default style at the origin.
   */
  @BeforeEach void lantern() { console("cozycore place 0 64 0"); }

  /**
   * A source carrying only a damage type, with no causing or direct entity.
   */
  static DamageSource hurt(DamageType type) { return new DamageSource(type, null, null); }

  @Test void itemsAtHomeLastLonger() throws Exception {
    Item home = world.dropItemNaturally(at(5, 64, 5), ItemStack.of(GLASS));
    Item wild = world.dropItemNaturally(at(200, 64, 5), ItemStack.of(GLASS));
    // 6000 ticks is the usual five-minute item lifetime, so the wild item is gone; one more minute
    // (1200 ticks) shows the home item outlasts it.
    tick(6000);
    assertFalse(wild.isValid());
    tick(1200);
    assertTrue(home.isValid());
    restart("hearthItemMinutes: 1\n"); // clamped to five minutes: nothing past the usual lifetime
    Item item = world.dropItemNaturally(at(5, 64, 5), ItemStack.of(GLASS));
    tick(6000);
    assertFalse(item.isValid());
  }

  @Test void noFallDamageAtHomeForPlayersAndPets() {
    Player p = player(5, 64, 5);
    // Both cats stand at the same spot, but only pet is tamed, so stray shows that an untamed
    // animal at home still takes falls.
    Cat pet = world.spawn(at(6, 64, 6), Cat.class), stray = world.spawn(at(6, 64, 6), Cat.class);
    pet.setTamed(true);
    for (LivingEntity e : List.of(p, pet, stray)) e.damage(4, hurt(DamageType.FALL));
    // Health starts at 20: 20 means the 4-point fall was refused, 16 that it landed.
    assertEquals(20, p.getHealth());
    assertEquals(20, pet.getHealth());
    assertEquals(16, stray.getHealth());
    p.teleport(at(200, 64, 0));
    p.damage(4, hurt(DamageType.FALL));
    // Moved 200 blocks out, the same player takes the full fall.
    assertEquals(16, p.getHealth());
  }

  @Test void homeAnimalsAreSparedFireLightningAndSparingBlasts() {
    Rabbit home = world.spawn(at(5, 64, 5), Rabbit.class), wild = world.spawn(at(200, 64, 5), Rabbit.class);
    Creeper creeper = world.spawn(at(5, 64, 5), Creeper.class);
    // Three 1-point sources: fire, lightning, and an explosion with the creeper as both causing
    // and direct entity.
    for (DamageSource s : List.of(hurt(DamageType.IN_FIRE), hurt(DamageType.LIGHTNING_BOLT), new DamageSource(DamageType.EXPLOSION, creeper, creeper))) {
      home.damage(1, s);
      wild.damage(1, s);
    }
    // The wild rabbit loses 1 per source, 20 - 3 = 17, while the home rabbit loses nothing.
    assertEquals(20, home.getHealth());
    assertEquals(17, wild.getHealth());
    home.damage(1, hurt(DamageType.EXPLOSION));
    // A blast with no causing entity is not spared at home: 20 - 1 = 19.
    assertEquals(19, home.getHealth());
  }

  @Test void lightningChangesNoHomeAnimal() {
    MushroomCow cow = world.spawn(at(5, 64, 5), MushroomCow.class), far = world.spawn(at(200, 64, 5), MushroomCow.class);
    Villager villager = world.spawn(at(20, 64, 20), Villager.class), wild = world.spawn(at(300, 64, 8), Villager.class);
    for (Entity e : List.of(cow, far, villager, wild)) world.strikeLightning(e.getLocation());
    tick(11);
    // The far mooshroom turns from red to brown and the far villager is gone, while the ones at
    // home, the villager 20 blocks out on each axis, stay as they were.
    assertEquals(MushroomCow.Variant.RED, cow.getVariant());
    assertEquals(MushroomCow.Variant.BROWN, far.getVariant());
    assertTrue(villager.isValid());
    assertFalse(wild.isValid());
  }

  @Test void keptBlocksDropThemselvesAtHomeAndIceLeavesNoWater() {
    Player p = player(5, 64, 5);
    world.setType(5, 64, 6, GLASS);
    world.setType(5, 64, 7, ICE);
    world.setType(200, 64, 7, ICE);
    p.breakBlock(world.getBlockAt(5, 64, 6));
    p.breakBlock(world.getBlockAt(5, 64, 7));
    p.breakBlock(world.getBlockAt(200, 64, 7));
    tick(1);
    // Two of the three breaks are at home: glass and ice there drop themselves, while the wild ice
    // drops nothing and leaves water behind.
    assertEquals(List.of(ICE, GLASS), drops().stream().map(ItemStack::getType).sorted().toList());
    assertEquals(AIR, world.getType(5, 64, 7));
    assertEquals(WATER, world.getType(200, 64, 7));
  }

  @Test void hotbarArmourAndOffhandAreKeptOnDeath() throws Exception {
    Player p = player(5, 64, 5);
    ItemStack cursed = ItemStack.of(GLASS);
    cursed.addUnsafeEnchantment(Enchantment.VANISHING_CURSE, 1);
    // Bukkit inventory slots: 0 and 1 hotbar, 20 main storage, 36 boots, 40 offhand.
    int[] slots = {0, 1, 20, 36, 40};
    ItemStack[] items = {ItemStack.of(ICE), cursed, ItemStack.of(STONE), ItemStack.of(DIRT), ItemStack.of(LANTERN)};
    for (int i = 0; i < 5; i++) p.getInventory().setItem(slots[i], items[i]);
    p.damage(100, hurt(DamageType.GENERIC));
    assertEquals(items[0], p.getInventory().getItem(0));
    assertEquals(items[3], p.getInventory().getItem(36));
    assertEquals(items[4], p.getInventory().getItem(40));
    // The cursed glass in hotbar slot 1 is not kept; it drops beside the stone from slot 20.
    assertNull(p.getInventory().getItem(1));
    assertEquals(List.of(STONE, GLASS), drops().stream().map(ItemStack::getType).sorted().toList());
    world.keepInventory = true; // everything kept already: nothing doubled
    p.getInventory().setItem(1, cursed);
    p.damage(100, hurt(DamageType.GENERIC));
    assertEquals(cursed, p.getInventory().getItem(1));
    // Still the two earlier drops: with keepInventory on, nothing new falls and the cursed glass
    // stays in its slot.
    assertEquals(2, drops().size());
    world.keepInventory = false;
    restart("keepHotbarOnDeath: false\n");
    p.damage(100, hurt(DamageType.GENERIC));
    // With keepHotbarOnDeath off, the hotbar ice is lost like the rest.
    assertNull(p.getInventory().getItem(0));
  }
}
