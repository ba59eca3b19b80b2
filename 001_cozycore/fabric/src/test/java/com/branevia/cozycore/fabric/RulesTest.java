/*
 * Shows that Rules.get and Rules.is read the shared level's rule values, clamping them into their
 * ranges. The finally block restores the defaults because every test shares this server.
 */
package com.branevia.cozycore.fabric;

import static org.junit.jupiter.api.Assertions.*;

import com.branevia.cozycore.Rules;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import org.junit.jupiter.api.Test;

class RulesTest {
  @Test void aRuleSetOnALevelChangesWhatRulesReadWithinItsClamps() {
    ServerLevel level = FabricStart.SERVER.overworld();
    GameRules.IntegerValue radius = level.getGameRules().getRule(Rules.HEARTH_LANTERN_RADIUS);
    GameRules.IntegerValue minutes = level.getGameRules().getRule(Rules.HEARTH_ITEM_MINUTES);
    GameRules.BooleanValue fire = level.getGameRules().getRule(Rules.FIRE_BURNS_BLOCKS);
    try {
      radius.set(500, level.getServer());
      minutes.set(1, level.getServer());
      fire.set(false, level.getServer());
      // A radius of 500 reads as 128, and 1 minute reads as 5.
      assertEquals(128, Rules.get(level, Rules.HEARTH_LANTERN_RADIUS));
      assertEquals(5, Rules.get(level, Rules.HEARTH_ITEM_MINUTES));
      assertFalse(Rules.is(level, Rules.FIRE_BURNS_BLOCKS));
      radius.set(-3, level.getServer());
      minutes.set(2000, level.getServer());
      // A radius of -3 reads as 0, and 2000 minutes read as 1440.
      assertEquals(0, Rules.get(level, Rules.HEARTH_LANTERN_RADIUS));
      assertEquals(1440, Rules.get(level, Rules.HEARTH_ITEM_MINUTES));
    } finally {
      radius.set(64, level.getServer());
      minutes.set(60, level.getServer());
      fire.set(true, level.getServer());
    }
  }
}
