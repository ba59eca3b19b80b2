package com.branevia.cozycore;

import com.branevia.cozycore.platform.Services;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;

/**
 * The mod's game rules, registered through the platform service when this class loads.
 */
public final class Rules {
  private Rules() {}

  public static final GameRules.Key<GameRules.BooleanValue> HEARTHS_PROTECT_BUILDS = Services.PLATFORM.booleanRule(
    name("hearths_protect_builds"), GameRules.Category.MOBS, true);

  public static final GameRules.Key<GameRules.BooleanValue> MOB_EXPLOSIONS_BREAK_BLOCKS = Services.PLATFORM.booleanRule(
    name("mob_explosions_break_blocks"), GameRules.Category.MOBS, true);

  public static final GameRules.Key<GameRules.BooleanValue> ENDERMEN_TAKE_BLOCKS = Services.PLATFORM.booleanRule(
    name("endermen_take_blocks"), GameRules.Category.MOBS, true);

  public static final GameRules.Key<GameRules.BooleanValue> FIRE_BURNS_BLOCKS = Services.PLATFORM.booleanRule(
    name("fire_burns_blocks"), GameRules.Category.UPDATES, true);

  /**
   * MIN_RADIUS and MAX_RADIUS are compile-time constants, so using them above their declarations
   * is fine. The range is 0..128, default 64.
   */
  public static final GameRules.Key<GameRules.IntegerValue> HEARTH_LANTERN_RADIUS = Services.PLATFORM.integerRule(
    name("hearth_lantern_radius"), GameRules.Category.SPAWNING, 64, Rules.MIN_RADIUS, Rules.MAX_RADIUS);

  public static final GameRules.Key<GameRules.IntegerValue> HEARTH_ITEM_MINUTES = Services.PLATFORM.integerRule(
    name("hearth_item_minutes"), GameRules.Category.DROPS, 60, 5, 1440);

  public static final GameRules.Key<GameRules.BooleanValue> KEEP_HOTBAR_ON_DEATH = Services.PLATFORM.booleanRule(
    name("keep_hotbar_on_death"), GameRules.Category.PLAYER, true);

  /** Candles near a Hearth are lit in the evening and put out in the morning. */
  public static final GameRules.Key<GameRules.BooleanValue> HEARTH_LIGHTS = Services.PLATFORM.booleanRule(
    name("hearth_lights"), GameRules.Category.UPDATES, true);

  /** A grass block in a Hearth's protected area grows flowers of its own. */
  public static final GameRules.Key<GameRules.BooleanValue> HEARTH_GARDEN = Services.PLATFORM.booleanRule(
    name("hearth_garden"), GameRules.Category.UPDATES, true);

  /** Tame pets settle by their owner's lantern at night. */
  public static final GameRules.Key<GameRules.BooleanValue> PETS_COME_HOME = Services.PLATFORM.booleanRule(
    name("pets_come_home"), GameRules.Category.MOBS, true);

  /** Evenings bring a small visitor — a cat, a wild rabbit, or a fox — to a lantern. */
  public static final GameRules.Key<GameRules.BooleanValue> HEARTH_VISITORS = Services.PLATFORM.booleanRule(
    name("hearth_visitors"), GameRules.Category.MOBS, true);

  public static final int MIN_RADIUS = 0;
  public static final int MAX_RADIUS = 128;

  public static void register() {
    // The statics above are the registrations; calling this loads the class.
  }

  /** Reads a boolean rule. */
  public static boolean is(ServerLevel level, GameRules.Key<GameRules.BooleanValue> rule) {
    return level.getGameRules().getBoolean(rule);
  }

  public static int get(ServerLevel level, GameRules.Key<GameRules.IntegerValue> rule) {
    // Values set outside a rule's range are clamped when read.
    int value = level.getGameRules().getInt(rule);
    // These bounds must match the ones given at registration: 5..1440 minutes and 0..128 blocks.
    if (rule == HEARTH_ITEM_MINUTES) return Math.clamp(value, 5, 1440);
    if (rule == HEARTH_LANTERN_RADIUS) return Math.clamp(value, MIN_RADIUS, MAX_RADIUS);
    // Other integer rules are returned unclamped.
    return value;
  }

  private static String name(String path) {
    return "cozy_core:" + path;
  }
}
