package com.branevia.cozycore;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

/**
 * Everyday life around a Hearth: candles lit in the evening and put out in the morning, flowers
 * growing on grass inside the protected area, tame pets settling by the lantern at night, and
 * evening visitors coming to the lantern.
 *
 * <p>Everything here is gated by a game rule (see {@code Rules}). The time of day is read by
 * {@link #timeOfDay} on every call.
 */
public final class HomeLife {
  private HomeLife() {}

  /** Day ticks during which candles near a lantern are lit. */
  static final int EVENING_FROM = 12000, EVENING_UNTIL = 23000;

  /** Day ticks during which lit candles near a lantern are put out. */
  static final int MORNING_FROM = 23000, MORNING_UNTIL = 2000;

  /** Day ticks during which tame pets settle by their owner's lantern. */
  static final int NIGHT_FROM = 13000, NIGHT_UNTIL = 23000;

  /** One in this many random ticks at a grass block tries to grow a flower. */
  public static final int GARDEN_CHANCE = 40_000;

  /** Once this many flowers are within two blocks, no more are grown there. */
  public static final int GARDEN_CAP = 2;

  /** Day ticks during which a visitor may turn up at a lantern. */
  static final int VISIT_FROM = 12000, VISIT_UNTIL = 14000;

  /** One in this many lantern ticks tries to bring a visitor. */
  public static final int VISIT_CHANCE = 4;

  public static final String VISITOR_TAG = "cozy_core_visitor";

  /** The time of day in ticks, or -1 in dimensions with a fixed time. */
  public static int timeOfDay(ServerLevel level) {
    if (level.dimensionType().hasFixedTime()) return -1;
    // floorMod keeps the result in 0..23999 even for a negative day time (-1000 becomes 23000),
    // and the day time keeps counting past 24000 across days, so the int cast cannot overflow.
    return (int) Math.floorMod(level.getDayTime(), 24000L);
  }

  /** True when {@code time} falls in the window starting at {@code from} and ending at {@code until} (wrapping past midnight). */
  private static boolean between(int time, int from, int until) {
    // When from > until the window wraps midnight. For the morning window 23000..2000, times 23500
    // and 1000 are inside and 12000 is not. When from == until the window is empty.
    return from <= until ? time >= from && time < until : time >= from || time < until;
  }

  /**
   * One random tick at a candle inside a Hearth's radius: lit in the evening (unless waterlogged)
   * and put out in the morning. Returns true when the candle was changed. Candles outside a
   * Hearth's protected area are left alone.
   */
  public static boolean tickCandle(BlockState candle, ServerLevel level, BlockPos at) {
    if (!(candle.getBlock() instanceof AbstractCandleBlock) || !candle.hasProperty(AbstractCandleBlock.LIT)) return false;
    if (!Rules.is(level, Rules.HEARTH_LIGHTS) || !HearthLanterns.protects(level, at)) return false;

    int time = timeOfDay(level);
    // Fixed-time dimensions never light or put out candles.
    if (time < 0) return false;
    boolean lit = candle.getValue(AbstractCandleBlock.LIT);

    // The evening window (12000..23000) and the morning window (23000..2000) meet at 23000 without
    // overlapping, so a candle is never both lit and put out in the same window. From 2000 to
    // 12000 nothing changes.
    if (!lit && between(time, EVENING_FROM, EVENING_UNTIL) && canLight(candle)) {
      // UPDATE_ALL_IMMEDIATE is 1 | 2 | 8: update neighbours, send the change to clients, and
      // re-render on the main thread.
      level.setBlock(at, candle.setValue(AbstractCandleBlock.LIT, true), Block.UPDATE_ALL_IMMEDIATE);
      return true;
    }
    if (lit && between(time, MORNING_FROM, MORNING_UNTIL)) {
      // No player is passed as the cause.
      AbstractCandleBlock.extinguish(null, candle, level, at);
      return true;
    }
    return false;
  }

  /** Waterlogged candles cannot be lit. */
  private static boolean canLight(BlockState candle) {
    return !candle.hasProperty(BlockStateProperties.WATERLOGGED)
        || !candle.getValue(BlockStateProperties.WATERLOGGED);
  }

  /**
   * One random tick at a grass block: now and then, inside a Hearth's protected area, a flower
   * is placed on top of it using the biome's first flower feature. Returns true when a flower
   * now stands above the grass.
   */
  public static boolean tickGrass(ServerLevel level, BlockPos grass, RandomSource random, int oneIn) {
    // oneIn must be at least 1. The cheap block and random checks run before the rule and
    // protection lookups.
    if (!level.getBlockState(grass).is(Blocks.GRASS_BLOCK) || random.nextInt(oneIn) != 0) return false;
    if (!Rules.is(level, Rules.HEARTH_GARDEN) || !HearthLanterns.protects(level, grass)) return false;

    BlockPos up = grass.above();
    if (!level.getBlockState(up).isAir() || !level.canSeeSky(up)) return false;
    // The air block at up is never counted, so a flower grows only while 0 or 1 flowers stand in
    // the 5x5 at that height.
    if (flowersNear(level, up) >= GARDEN_CAP) return false; // enough flowers here already

    List<ConfiguredFeature<?, ?>> flowerFeatures = level.getBiome(up).value().getGenerationSettings().getFlowerFeatures();
    if (flowerFeatures.isEmpty()) return false;
    // The first flower feature's config is taken to be a random patch, and its inner placed
    // feature is placed at up directly.
    PlacedFeature planter = ((RandomPatchConfiguration) flowerFeatures.get(0).config()).feature().value();
    planter.place(level, level.getChunkSource().getGenerator(), random, up);
    // The placed feature may put nothing at up, so the result is checked rather than assumed.
    return level.getBlockState(up).is(BlockTags.FLOWERS);
  }

  /** Counts the flowers in the 5x5 area around {@code near}, at its height. */
  public static int flowersNear(ServerLevel level, BlockPos near) {
    int flowers = 0;
    // This walks 25 positions, all at near's Y. The positions are mutable and reused, so none may
    // be kept.
    for (BlockPos scan : BlockPos.betweenClosed(near.offset(-2, 0, -2), near.offset(2, 0, 2))) {
      if (level.getBlockState(scan).is(BlockTags.FLOWERS)) flowers++;
    }
    return flowers;
  }

  /**
   * At night, a tame pet walks to the lantern nearest its owner and rests beside it. Pets that
   * are ordered to sit, leashed or riding are left alone, as are pets more than 48 blocks from
   * that lantern.
   */
  public static final class SettleByHearthGoal extends Goal {
    private final TamableAnimal pet;

    /** Within this, the pet is home: stopped, and resting. */
    private static final double HOME_SQR = 2.5 * 2.5;

    @Nullable private BlockPos spot;
    private int recheck;

    public SettleByHearthGoal(TamableAnimal pet) {
      this.pet = pet;
      // MOVE and JUMP make this goal exclusive with other goals holding either flag. Looking stays
      // free.
      this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
    }

    @Override
    public boolean canUse() {
      // The spot is recomputed on every canUse, so a null result also clears a stale spot.
      spot = restingSpot();
      return spot != null;
    }

    @Override
    public boolean canContinueToUse() {
      // The conditions are re-evaluated only every 40th call. In between, the current spot is
      // kept.
      if (--recheck > 0) return spot != null;
      recheck = 40;
      BlockPos fresh = restingSpot();
      if (fresh == null) return false;
      // Only move to a new spot when it is more than three blocks from the current one.
      if (spot == null || HearthLanterns.distanceSqr(fresh, spot) > 9) spot = fresh;
      return true;
    }

    @Override
    public void start() {
      // The first full recheck comes 40 calls after the goal starts.
      recheck = 40;
    }

    @Override
    public void stop() {
      spot = null;
      pet.getNavigation().stop();
      // This stands the pet up again. Pets ordered to sit keep their pose.
      rest(false);
    }

    @Override
    public boolean requiresUpdateEveryTick() {
      return false;
    }

    @Override
    public void tick() {
      if (spot == null) return;
      // The target is the block centre, with the feet at the spot's Y.
      double d = pet.distanceToSqr(spot.getX() + 0.5, spot.getY(), spot.getZ() + 0.5);
      if (d > HOME_SQR) {
        rest(false);
        // A new path is issued only once the previous one is done, not every tick.
        if (pet.getNavigation().isDone()) pet.getNavigation().moveTo(spot.getX() + 0.5, spot.getY(), spot.getZ() + 0.5, 1.0D);
      } else {
        pet.getNavigation().stop();
        rest(true);
      }
    }

    /** A cat lies down; other pets use the sitting pose unless they were ordered to sit. */
    private void rest(boolean resting) {
      if (pet instanceof Cat cat) cat.setLying(resting);
      else if (!pet.isOrderedToSit()) pet.setInSittingPose(resting);
    }

    @Nullable
    private BlockPos restingSpot() {
      // Ordered-to-sit, leashed and riding pets never get a spot.
      if (!(pet.level() instanceof ServerLevel level)
          || !pet.isTame() || pet.isOrderedToSit() || pet.isLeashed() || pet.isPassenger()) return null;
      if (!Rules.is(level, Rules.PETS_COME_HOME)) return null;
      int time = timeOfDay(level);
      if (time < 0 || !between(time, NIGHT_FROM, NIGHT_UNTIL)) return null;

      LivingEntity owner = pet.getOwner();
      // The owner must be alive and in the same level as the pet.
      if (owner == null || owner.level() != level || !owner.isAlive()) return null;
      BlockPos lantern = HearthLanterns.nearest(level, owner.blockPosition());
      // The lantern is the one nearest the owner, but the 48-block limit (2304 squared) is
      // measured from that lantern to the pet.
      if (lantern == null || HearthLanterns.distanceSqr(lantern, pet.blockPosition()) > 48 * 48) return null;
      return groundUnder(level, lantern);
    }

    /** A standing spot by the lantern: on the ground up to eight blocks below it, or else beside it on one of its four sides. */
    @Nullable
    private static BlockPos groundUnder(ServerLevel level, BlockPos lantern) {
      BlockPos down = lantern.below();
      // down ends on the first non-air block at most nine blocks below the lantern.
      for (int i = 0; i < 8 && level.getBlockState(down).isAir(); i++) down = down.below();
      BlockPos above = down.above();
      // above equals the lantern when the lantern sits directly on a block. There is then no room
      // below it. Nor is there ground when down is still air.
      if (!above.equals(lantern) && !level.getBlockState(down).isAir() && level.getBlockState(above).isAir()) return above;
      // No room below the lantern: try standing beside it instead.
      for (BlockPos flank : List.of(lantern.north(), lantern.south(), lantern.east(), lantern.west())) {
        // Sides are tried north, south, east, west, and the first that fits wins. Each side may
        // drop up to four blocks.
        BlockPos stand = flank;
        int fall = 0;
        while (fall < 4 && level.getBlockState(stand.below()).isAir()) {
          stand = stand.below();
          fall++;
        }
        if (level.getBlockState(stand).isAir() && !level.getBlockState(stand.below()).isAir()) return stand;
      }
      return null;
    }
  }

  /**
   * One tick at a lantern: now and then in the early evening, a cat, rabbit or fox comes to
   * visit it, appearing on solid, dry ground inside the protected area out of any player's
   * sight. Returns the visitor, or null if none came.
   */
  @Nullable
  public static Mob tickLantern(ServerLevel level, BlockPos lantern, RandomSource random, int oneIn) {
    // oneIn must be at least 1.
    if (random.nextInt(oneIn) != 0 || !Rules.is(level, Rules.HEARTH_VISITORS)) return null;
    int time = timeOfDay(level);
    int radius = Rules.get(level, Rules.HEARTH_LANTERN_RADIUS);
    // A radius of 0 turns visitors off.
    if (time < 0 || !between(time, VISIT_FROM, VISIT_UNTIL) || radius <= 0) return null;

    // Only when a player is home at this lantern, and only when no visitor is already around it.
    boolean occupied = level.players().stream().anyMatch(p -> !p.isSpectator()
        && lantern.equals(HearthLanterns.nearest(level, p.blockPosition())));
    // Only one visitor at a time: any tagged visitor inside the radius box blocks another.
    if (!occupied || !visitorsNear(level, lantern, radius).isEmpty()) return null;

    for (int tries = 0; tries < 12; tries++) {
      double angle = random.nextDouble() * Math.PI * 2;
      // The range is 16..24 blocks, capped at radius - 2. For example, radius 64 gives 16..24 and
      // radius 10 always gives 8.
      int range = Math.min(radius - 2, 16 + random.nextInt(9));
      int x = lantern.getX() + (int) Math.round(Math.cos(angle) * range);
      int z = lantern.getZ() + (int) Math.round(Math.sin(angle) * range);
      // The Y passed in is ignored. The result is the first cell above the highest motion-blocking
      // non-leaf block, so ground is the spawn cell and ground.below() is the surface.
      BlockPos ground = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, 0, z));
      // Within 12 blocks of the lantern's height, on dry, solid ground inside the protected area.
      if (Math.abs(ground.getY() - lantern.getY()) > 12) continue;
      if (!level.getFluidState(ground).isEmpty() || !level.getFluidState(ground.below()).isEmpty()) continue;
      if (!level.getBlockState(ground.below()).isFaceSturdy(level, ground.below(), Direction.UP)) continue;
      if (!HearthLanterns.protects(level, ground)) continue;
      // Never right next to a player: try another spot.
      if (level.getNearestPlayer(x + 0.5, ground.getY(), z + 0.5, 12.0, false) != null) continue;

      // visit returns null when the mob would collide, and the next try is made.
      Mob visitor = visit(level, ground, visitorFor(level, ground, random));
      if (visitor != null) return visitor;
    }
    return null;
  }

  /** Usually a cat; otherwise a rabbit or fox if the biome spawns them, else a cat. */
  public static EntityType<? extends Mob> visitorFor(ServerLevel level, BlockPos at, RandomSource random) {
    // Two in three visitors are cats before the biome is even consulted.
    if (random.nextInt(3) != 0) return EntityType.CAT;
    List<EntityType<? extends Mob>> wild = new ArrayList<>();
    for (MobSpawnSettings.SpawnerData spawn : level.getBiome(at).value().getMobSettings().getMobs(MobCategory.CREATURE).unwrap()) {
      // Each type is added once, so rabbit and fox have equal odds however many spawn entries the
      // biome lists.
      if (spawn.type == EntityType.RABBIT && !wild.contains(EntityType.RABBIT)) wild.add(EntityType.RABBIT);
      else if (spawn.type == EntityType.FOX && !wild.contains(EntityType.FOX)) wild.add(EntityType.FOX);
    }
    return wild.isEmpty() ? EntityType.CAT : Util.getRandom(wild, random);
  }

  /** Spawns a tagged, persistent visitor of {@code kind} at {@code at}, or nothing if it would not fit there. */
  @Nullable
  public static Mob visit(ServerLevel level, BlockPos at, EntityType<? extends Mob> kind) {
    Mob visitor = kind.create(level);
    if (visitor == null) return null;
    // The yaw is random in 0..360 and comes from the level's random, not the one passed in.
    visitor.moveTo(at.getX() + 0.5, at.getY(), at.getZ() + 0.5, level.getRandom().nextFloat() * 360, 0);
    // Collision is checked before finalizeSpawn, so a rejected mob is never initialised or added.
    if (!level.noCollision(visitor)) {
      visitor.discard();
      return null;
    }
    visitor.finalizeSpawn(level, level.getCurrentDifficultyAt(at), MobSpawnType.EVENT, null);
    visitor.addTag(VISITOR_TAG);
    // Persistent, so distance despawning does not remove it. VisitGoal discards it instead.
    visitor.setPersistenceRequired();
    level.addFreshEntity(visitor);
    return visitor;
  }

  /** The visitors within {@code radius} of {@code at}. */
  public static List<Mob> visitorsNear(ServerLevel level, BlockPos at, int radius) {
    // The area is a box, not a sphere. The filter also strips the tag from tamed, leashed or named
    // mobs as a side effect.
    return level.getEntitiesOfClass(Mob.class, new AABB(at).inflate(radius), HomeLife::isVisitor);
  }

  /** One of {@link #visit}'s guests and not somebody's pet. */
  public static boolean isVisitor(Mob mob) {
    // Once the tag is removed, this mob is never a visitor again.
    if (!mob.getTags().contains(VISITOR_TAG)) return false;
    // A visitor that was tamed, leashed or named stays: it is no longer a visitor.
    if ((mob instanceof TamableAnimal pet && pet.isTame()) || mob.isLeashed() || mob.hasCustomName()) mob.removeTag(VISITOR_TAG);
    else return true;
    return false;
  }

  /**
   * A visitor rests beside the nearest lantern during the evening, and walks away from it once
   * the evening is over; with no player within 24 blocks it simply disappears.
   */
  public static final class VisitGoal extends Goal {
    private final Mob mob;
    @Nullable private BlockPos spot;
    private boolean leaving;
    private int recheck;

    public VisitGoal(Mob mob) {
      this.mob = mob;
      this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
    }

    @Override
    public boolean canUse() {
      // isVisitor runs on every check, so a visitor that was tamed, leashed or named drops this
      // goal.
      if (!(mob.level() instanceof ServerLevel level) || !isVisitor(mob)) return false;
      int time = timeOfDay(level);
      // The evening window (12000..23000) is used here, not the shorter visit window. Fixed-time
      // dimensions always count as leaving.
      leaving = time < 0 || !between(time, EVENING_FROM, EVENING_UNTIL);
      if (leaving) {
        // The visitor is removed only when no player is within 24 blocks. Otherwise it walks away
        // while in view.
        if (level.getNearestPlayer(mob, 24.0) == null) {
          mob.discard();
          return false;
        }
        return true;
      }
      spot = restingSpot(level);
      return spot != null;
    }

    @Override
    public boolean canContinueToUse() {
      // Between rechecks the goal continues even while spot is null.
      if (--recheck > 0) return true;
      recheck = 40;
      // canUse may discard the mob.
      return canUse();
    }

    @Override
    public void start() {
      recheck = 40;
    }

    @Override
    public void stop() {
      spot = null;
      mob.getNavigation().stop();
      rest(false);
    }

    @Override
    public boolean requiresUpdateEveryTick() {
      return false;
    }

    @Override
    public void tick() {
      if (leaving) {
        rest(false);
        if (mob.getNavigation().isDone()) {
          // Walk 16 blocks directly away from the nearest lantern.
          BlockPos from = mob.level() instanceof ServerLevel level ? HearthLanterns.nearest(level, mob.blockPosition()) : null;
          // With no lantern found, the visitor walks along +X.
          double dx = from == null ? 1.0 : mob.getX() - (from.getX() + 0.5);
          double dz = from == null ? 0.0 : mob.getZ() - (from.getZ() + 0.5);
          // The 0.1 floor avoids dividing by zero when the visitor stands on the lantern's centre.
          double length = Math.max(0.1, Math.sqrt(dx * dx + dz * dz));
          mob.getNavigation().moveTo(mob.getX() + dx / length * 16.0, mob.getY(), mob.getZ() + dz / length * 16.0, 1.0D);
        }
        return;
      }
      if (spot == null) return;
      double d = mob.distanceToSqr(spot.getX() + 0.5, spot.getY(), spot.getZ() + 0.5);
      if (d > SettleByHearthGoal.HOME_SQR) {
        rest(false);
        if (mob.getNavigation().isDone()) mob.getNavigation().moveTo(spot.getX() + 0.5, spot.getY(), spot.getZ() + 0.5, 0.9D);
      } else {
        mob.getNavigation().stop();
        rest(true);
      }
    }

    /** A cat lies down, a fox sits. */
    private void rest(boolean resting) {
      // Rabbits have no resting pose here.
      if (mob instanceof Cat cat) cat.setLying(resting);
      else if (mob instanceof Fox fox) fox.setSitting(resting);
    }

    @Nullable
    private BlockPos restingSpot(ServerLevel level) {
      BlockPos lantern = HearthLanterns.nearest(level, mob.blockPosition());
      // This is the lantern nearest the visitor now, not necessarily the one it came to.
      return lantern == null ? null : SettleByHearthGoal.groundUnder(level, lantern);
    }
  }
}
