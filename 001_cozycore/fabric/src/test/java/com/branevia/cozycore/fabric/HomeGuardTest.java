/*
 * Tests what a hearth lantern at 0 64 0 with radius 8 prevents near it. Explosions, endermen, item
 * despawn, loss of items on death, lightning and wandering pets are each compared inside that
 * reach and farther out. The checks run on the shared Fabric level through the helpers in
 * HearthLanternsTest. The @AfterEach clears the blocks and entities placed and restores every rule
 * changed.
 */
package com.branevia.cozycore.fabric;

import static com.branevia.cozycore.fabric.HearthLanternsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.branevia.cozycore.*;
import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;

/** From the Fabric start: a lantern at 0 64 0, radius 8. */
class HomeGuardTest {
  /**
   * A fresh lantern is placed before each test; its block is cleared by fill in reset.
   */
  @BeforeEach void lantern() { radius(8); place(HearthLantern.CLASSIC, 0, 0, null); }

  @AfterEach void reset() {
    fill(-2, 40, Blocks.AIR);
    radius(64);
    // Removes every entity spawned near the origin, including the players added by player().
    for (Entity e : LEVEL.getEntities(null, new AABB(-99, 0, -99, 99, 99, 99))) e.discard();
    FabricStart.SERVER.tickServer(() -> true);
    set(Rules.MOB_EXPLOSIONS_BREAK_BLOCKS, true);
    set(Rules.ENDERMEN_TAKE_BLOCKS, true);
    set(GameRules.RULE_KEEPINVENTORY, false);
    minutes(60);
  }

  static void set(GameRules.Key<GameRules.BooleanValue> k, boolean v) { LEVEL.getGameRules().getRule(k).set(v, LEVEL.getServer()); }
  /**
   * Fills x0..x1, y 64..66, z -2..2 with flag 3, which covers the lantern at the origin and the
   * test blocks.
   */
  static void fill(int x0, int x1, Block b) { for (BlockPos p : BlockPos.betweenClosed(new BlockPos(x0, 64, -2), new BlockPos(x1, 66, 2))) LEVEL.setBlock(p, b.defaultBlockState(), 3); }
  /**
   * z .5 puts the entity in the middle of the row z 0 that the tests use.
   */
  static <T extends Entity> T add(T e, double x) { e.moveTo(x, 64, .5, 0, 0); LEVEL.addFreshEntity(e); return e; }
  static ServerPlayer player(double x) { return add(new ServerPlayer(FabricStart.SERVER, LEVEL, new GameProfile(UUID.randomUUID(), "p")), x); }
  static void minutes(int m) { LEVEL.getGameRules().getRule(Rules.HEARTH_ITEM_MINUTES).set(m, LEVEL.getServer()); }
  static ItemEntity item(int x) { return new ItemEntity(LEVEL, x, 64, 0, new ItemStack(Items.STONE)); }
  static void tick(Entity e, int n) { for (int i = 0; i < n; i++) e.tick(); }
  /**
   * Counts ticks until the entity is removed, capped at 20000 so an item that never despawns still
   * ends the loop.
   */
  static int life(Entity e) { int n = 0; for (; !e.isRemoved() && n < 20000; n++) e.tick(); return n; }

  /** Which of 5 64 0 (guarded) and 20 64 0 a blast at 3 64 0 breaks. */
  static List<Boolean> blast(Entity source) {
    Explosion e = new Explosion(LEVEL, source, 3, 64, 0, 3, false, Explosion.BlockInteraction.DESTROY);
    List<BlockPos> at = List.of(new BlockPos(5, 64, 0), new BlockPos(20, 64, 0));
    // Both stones are added to the blast's block list by hand, so the guard alone decides which of
    // them survives.
    for (BlockPos p : at) { LEVEL.setBlock(p, Blocks.STONE.defaultBlockState(), 3); e.getToBlow().add(p); }
    e.finalizeExplosion(true);
    return at.stream().map(p -> LEVEL.getBlockState(p).isAir()).toList();
  }

  @Test void blastsSpareHome() {
    ServerPlayer near = player(13), far = player(33);
    // The creeper's blast spares the guarded stone at x 5 and breaks the one at x 20. The player
    // at x 13 gets safe_and_sound and the one at x 33 does not.
    assertEquals(List.of(false, true), blast(EntityType.CREEPER.create(LEVEL)));
    var safe = FabricStart.SERVER.getAdvancements().get(CozyCore.id("cozy/safe_and_sound"));
    assertTrue(near.getAdvancements().getOrStartProgress(safe).isDone());
    assertFalse(far.getAdvancements().getOrStartProgress(safe).isDone());
    set(Rules.MOB_EXPLOSIONS_BREAK_BLOCKS, false);
    // With mob_explosions_break_blocks off, a creeper breaks nothing even away from home.
    assertEquals(List.of(false, false), blast(EntityType.CREEPER.create(LEVEL)));
    // A blast with no source entity breaks both stones, home or not.
    assertEquals(List.of(true, true), blast(null));
  }

  /**
   * The enderman spawned at x is ticked 400 times; it has taken a block if it carries one.
   */
  static boolean takes(double x) { EnderMan e = add(EntityType.ENDERMAN.create(LEVEL), x); tick(e, 400); return e.getCarriedBlock() != null; }

  @Test void endermenLeaveHomeAlone() {
    fill(8, 14, Blocks.DIRT);
    // Dirt covers x 8 to 14. An enderman at x 10.5 takes none, one at x 12.5 does, and with the
    // rule off neither does.
    assertFalse(takes(10.5));
    assertTrue(takes(12.5));
    set(Rules.ENDERMEN_TAKE_BLOCKS, false);
    assertFalse(takes(12.5));
  }

  @Test void itemsLastLongerAtHome() {
    minutes(8);
    // Outside reach a stone item lasts 6000 ticks. At home with 8 minutes it lasts 8 × 60 × 20 =
    // 9600.
    assertEquals(6000, life(item(30)));
    ItemEntity home = item(2), copy = new ItemEntity(EntityType.ITEM, LEVEL);
    tick(home, 6000);
    copy.load(home.saveWithoutId(new CompoundTag()));
    // After 6000 ticks and a save and load, 9600 − 6000 = 3600 ticks remain, so the longer life
    // survives saving.
    assertEquals(9600 - 6000, life(copy));
  }

  /** Killed holding stone, slot + 1 of it, in slots 0 (vanishing-cursed), 1, 9, 36, 40. */
  static final int[] SLOTS = {0, 1, 9, 36, 40};
  static ServerPlayer dead() {
    ServerPlayer p = player(0);
    for (int s : SLOTS) p.getInventory().setItem(s, new ItemStack(Items.STONE, s + 1));
    // Slot 0 gets Curse of Vanishing, so it is lost even though it is in the hotbar.
    p.getInventory().getItem(0).enchant(LEVEL.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE), 1);
    // 99 fire damage kills the player, with the inventory holding 1, 2, 10, 37 and 41 stone.
    p.hurt(p.damageSources().onFire(), 99);
    return p;
  }

  @Test void deathKeepsHotbarArmourOffhand() {
    for (boolean reload : new boolean[] {false, true}) {
      ServerPlayer p = dead();
      // The second pass saves the dead player and loads it into a fresh one, so the kept items
      // must survive that round trip.
      if (reload) { CompoundTag t = p.saveWithoutId(new CompoundTag()); (p = player(0)).load(t); }
      var inv = FabricStart.SERVER.getPlayerList().respawn(p, false).getInventory();
      // Slots 1 (hotbar), 36 (armour) and 40 (offhand) come back with s + 1 stone. Slot 0 is
      // cursed and slot 9 is in the main inventory, so both are empty.
      for (int s : SLOTS) assertEquals(s == 0 || s == 9 ? 0 : s + 1, inv.getItem(s).getCount());
    }
    set(GameRules.RULE_KEEPINVENTORY, true);
    // With keepInventory on, vanilla keeps everything and the mod's own kept list stays empty.
    assertTrue(((KeepOnDeath.Holder) dead()).cozyCore$keptItems().isEmpty());
  }

  /**
   * One tick of a bolt at the pig's position strikes it.
   */
  static Pig strike(double x) { Pig pig = add(EntityType.PIG.create(LEVEL), x); add(EntityType.LIGHTNING_BOLT.create(LEVEL), x).tick(); return pig; }

  @Test void lightningSparesHomePigs() {
    Pig home = strike(2), wild = strike(30);
    assertTrue(home.isAlive() && home.getHealth() == 20 && !home.isOnFire());
    // Away from home the vanilla outcome stands: the pig becomes exactly one zombified piglin.
    assertTrue(wild.isRemoved() && LEVEL.getEntitiesOfClass(ZombifiedPiglin.class, wild.getBoundingBox(), z -> true).size() == 1);
  }

  @Test void petsComeHomeAtNight() {
    Cat cat = add(EntityType.CAT.create(LEVEL), 20.5);
    cat.tame(player(3));
    // At day time 6000 the tamed cat stays at x 20.5 and does not lie down. At 14000, after 200
    // ticks, it has walked home past x 3 and lies there.
    LEVEL.setDayTime(6000); tick(cat, 200);
    assertTrue(cat.getX() == 20.5 && !cat.isLying());
    LEVEL.setDayTime(14000); tick(cat, 200);
    assertTrue(cat.isLying() && cat.getX() < 3);
  }
}
