/*
 * Tests the daily life the lantern at 0 64 0 with radius 8 brings, with the wild taken at x 30.
 * Fire, damage, kept block drops, candles, flowers, visiting mobs and the mason trade are each
 * checked on the shared Fabric level. player() raises the random tick speed, and reset() lowers it
 * back and clears every block and entity the tests left.
 */
package com.branevia.cozycore.fabric;

import static com.branevia.cozycore.fabric.HearthLanternsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.branevia.cozycore.*;
import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;

/** From the Fabric start: a lantern at 0 64 0, radius 8; the wild at x 30. */
class HomeLifeTest {
  @BeforeEach void lantern() { radius(8); place(HearthLantern.CLASSIC, 0, 0, null); }

  @AfterEach void reset() {
    // Clears y 64 and 65 over 161 × 161 columns, the layer every helper builds in, including the
    // lantern itself.
    for (BlockPos p : BlockPos.betweenClosed(new BlockPos(-80, 64, -80), new BlockPos(80, 65, 80))) LEVEL.setBlock(p, Blocks.AIR.defaultBlockState(), 3);
    for (Entity e : LEVEL.getEntities(null, new AABB(-99, 0, -99, 99, 99, 99))) e.discard();
    tick(1);
    radius(64);
    // Sets randomTickSpeed back to 3, because player() raises it to 1024.
    LEVEL.getGameRules().getRule(GameRules.RULE_RANDOMTICKING).set(3, null);
    set(Rules.FIRE_BURNS_BLOCKS, true);
    set(Rules.HEARTH_LIGHTS, true);
  }

  static void set(GameRules.Key<GameRules.BooleanValue> k, boolean v) { LEVEL.getGameRules().getRule(k).set(v, null); }
  static void tick(int n) { for (int i = 0; i < n; i++) FabricStart.SERVER.tickServer(() -> true); }
  static <T extends LivingEntity> T add(T e, double x) { e.moveTo(x, 64, .5, 0, 0); LEVEL.addFreshEntity(e); return e; }
  /**
   * Every test that adds a player also makes the server's own random ticks 1024 per section, so
   * effects driven by server ticks show up within a few hundred ticks.
   */
  static ServerPlayer player(double x) { LEVEL.getGameRules().getRule(GameRules.RULE_RANDOMTICKING).set(1024, null); return add(new ServerPlayer(FabricStart.SERVER, LEVEL, new GameProfile(UUID.randomUUID(), "p")), x); }
  static BlockPos put(int x, Block b) { BlockPos p = new BlockPos(x, 64, 0); LEVEL.setBlock(p, b.defaultBlockState(), 3); return p; }
  /**
   * Calls randomTick on the block directly n times, independent of the randomTickSpeed rule.
   */
  static void randomTicks(BlockPos p, int n) { for (int i = 0; i < n; i++) LEVEL.getBlockState(p).randomTick(LEVEL, p, LEVEL.getRandom()); }
  /**
   * Counts matching blocks in the 5 × 2 × 5 box around (x, 64..65, 0), which is 50 positions.
   */
  static int count(int x, Block... b) { int n = 0; for (BlockPos p : BlockPos.betweenClosed(new BlockPos(x - 2, 64, -2), new BlockPos(x + 2, 65, 2))) n += List.of(b).contains(LEVEL.getBlockState(p).getBlock()) ? 1 : 0; return n; }

  /**
   * Surrounds fire at (x, 64, 0) with four oak planks, random-ticks the fire 300 times, and
   * reports the plank and fire counts as "planks fires".
   */
  static String fire(int x) {
    BlockPos f = put(x, Blocks.FIRE);
    for (BlockPos p : List.of(f.north(), f.south(), f.east(), f.west())) LEVEL.setBlock(p, Blocks.OAK_PLANKS.defaultBlockState(), 3);
    randomTicks(f, 300);
    return count(x, Blocks.OAK_PLANKS) + " " + count(x, Blocks.FIRE);
  }

  @Test void fireNeitherBurnsNorSpreadsAtHomeNorWithTheRuleOff() {
    // "4 1" means no plank burned and the fire spread nowhere: at x 3 inside reach, and at x 20
    // once fire_burns_blocks is off.
    assertEquals("4 1", fire(3));
    // In the wild all four planks burn.
    assertTrue(fire(30).startsWith("0 "));
    set(Rules.FIRE_BURNS_BLOCKS, false);
    assertEquals("4 1", fire(20));
  }

  @Test void homeSparesAnimalsFromFireAndSparingBlastsAndPlayersAndPetsFromFalls() {
    var hit = LEVEL.damageSources();
    Entity creeper = EntityType.CREEPER.create(LEVEL);
    LivingEntity cow = add(EntityType.COW.create(LEVEL), 2), wild = add(EntityType.WOLF.create(LEVEL), 2);
    Wolf pet = add(EntityType.WOLF.create(LEVEL), 2);
    ServerPlayer home = player(3), away = player(30);
    pet.tame(home);
    // hurt returns false when no damage is taken. At home a cow takes no fire and no creeper
    // blast, and a player and that player's tamed wolf take no fall damage.
    assertFalse(cow.hurt(hit.onFire(), 1) || cow.hurt(hit.explosion(creeper, creeper), 1) || home.hurt(hit.fall(), 4) || pet.hurt(hit.fall(), 4));
    // A blast with no source, an untamed wolf's fall and a fall by the player at x 30 all still
    // hurt.
    assertTrue(cow.hurt(hit.explosion(null, null), 1) && wild.hurt(hit.fall(), 4) && away.hurt(hit.fall(), 4));
  }

  static List<Item> mine(ServerPlayer p, int x, Block b) {
    // Breaks the block placed at x as the player would in survival, so the normal drops apply.
    p.gameMode.destroyBlock(put(x, b));
    List<Item> out = new ArrayList<>();
    for (ItemEntity e : LEVEL.getEntitiesOfClass(ItemEntity.class, new AABB(x - 1, 63, -1, x + 1, 66, 1), e -> true)) { out.add(e.getItem().getItem()); e.discard(); }
    // The last element is the block left at the spot as an item; AIR means the block is gone.
    out.add(LEVEL.getBlockState(new BlockPos(x, 64, 0)).getBlock().asItem());
    return out;
  }

  @Test void keptBlocksDropThemselvesAtHomeOutsideCreative() {
    ServerPlayer p = player(-2);
    // At home glass drops itself, and ice drops ice and leaves air.
    assertEquals(List.of(Items.GLASS, Items.AIR), mine(p, 2, Blocks.GLASS));
    assertEquals(List.of(Items.ICE, Items.AIR), mine(p, 3, Blocks.ICE));
    // In the wild the same glass drops nothing.
    assertEquals(List.of(Items.AIR), mine(p, 30, Blocks.GLASS));
    p.setGameMode(GameType.CREATIVE);
    // In creative even at home nothing drops.
    assertEquals(List.of(Items.AIR), mine(p, 4, Blocks.GLASS));
  }

  @Test void candlesAtHomeLightInTheEveningAndGoOutInTheMorning() {
    player(-2);
    LEVEL.setDayTime(13000);
    BlockPos c = put(2, Blocks.CANDLE);
    // At evening time 13000 the candle lights on the server's own random ticks within 200 ticks.
    for (int i = 0; i < 200 && !LEVEL.getBlockState(c).getValue(CandleBlock.LIT); i++) tick(1);
    assertTrue(LEVEL.getBlockState(c).getValue(CandleBlock.LIT));
    LEVEL.setDayTime(5000);
    randomTicks(c, 1);
    assertTrue(LEVEL.getBlockState(c).getValue(CandleBlock.LIT));
    // At 5000 a lit candle stays lit, and at 1000 it goes out.
    LEVEL.setDayTime(1000);
    randomTicks(c, 1);
    assertFalse(LEVEL.getBlockState(c).getValue(CandleBlock.LIT));
    LEVEL.setDayTime(13000);
    // A waterlogged candle is not lit even in the evening.
    LEVEL.setBlock(c, Blocks.CANDLE.defaultBlockState().setValue(CandleBlock.WATERLOGGED, true), 3);
    randomTicks(c, 1);
    assertFalse(LEVEL.getBlockState(c).getValue(CandleBlock.LIT));
    set(Rules.HEARTH_LIGHTS, false);
    // With hearth_lights off, a fresh unlit candle stays unlit.
    put(2, Blocks.CANDLE);
    randomTicks(c, 1);
    assertFalse(LEVEL.getBlockState(c).getValue(CandleBlock.LIT));
  }

  @Test void grassAtHomeGrowsUpToTwoFlowersInItsFiveByFive() {
    // Random-ticks the 3 × 3 ground at y 63 from x to x + 2, with i % 3 giving the x offset and i
    // / 3 % 3 giving z 0..2. That gives about 66,667 ticks each, once near home and once in the
    // wild.
    for (int x : new int[] {2, 30}) for (int i = 0; i < 600_000; i++) randomTicks(new BlockPos(x + i % 3, 63, i / 3 % 3), 1);
    // The cap is two flowers in the 5 × 5 box around x 3.
    assertEquals(2, count(3, Blocks.DANDELION, Blocks.POPPY));
    assertEquals(0, count(31, Blocks.DANDELION, Blocks.POPPY));
  }

  @Test void aLanternBringsAVisitorWhoRestsByItAndLeavesAfterTheEvening() {
    radius(64);
    player(1);
    LEVEL.setDayTime(12500);
    List<Mob> seen = List.of();
    // Radius 64 and a player nearby at evening time 12500. Within 400 ticks a visitor appears near
    // the lantern.
    for (int i = 0; i < 400 && seen.isEmpty(); i++) { tick(1); seen = HomeLife.visitorsNear(LEVEL, new BlockPos(0, 64, 0), 64); }
    double d = seen.get(0).distanceToSqr(.5, 64, .5);
    // It arrives between 15 and 25 blocks away, a squared distance over 225 and under 625.
    assertTrue(d > 15 * 15 && d < 25 * 25, "" + d);
    LEVEL.getGameRules().getRule(GameRules.RULE_RANDOMTICKING).set(3, null);
    tick(300);
    // After 300 more ticks it rests within 4 blocks of the lantern, a squared distance under 16.
    assertTrue(seen.get(0).distanceToSqr(.5, 64, .5) < 16);
    LEVEL.setDayTime(23500);
    for (ServerPlayer p : LEVEL.players()) p.moveTo(60, 64, 60, 0, 0);
    // At 23500, with all players moved to 60 64 60, the visitor is gone within 41 ticks.
    tick(41);
    assertTrue(seen.get(0).isRemoved());
  }

  @Test void aMasonTakesAnExtraOfferAtLevelOneButNotAtThree() {
    Villager v = EntityType.VILLAGER.create(LEVEL);
    v.setVillagerData(new VillagerData(VillagerProfession.MASON, 1));
    // A level 1 mason has 3 offers against 2 at level 3, one more from the mod's trades.
    assertEquals(3, v.getOffers().size());
    v = EntityType.VILLAGER.create(LEVEL);
    v.setVillagerData(new VillagerData(VillagerProfession.MASON, 3));
    assertEquals(2, v.getOffers().size());
  }
}
