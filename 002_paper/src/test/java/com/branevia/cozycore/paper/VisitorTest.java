/*
 * Follows a visitor near a lantern at 0 64 0: it turns up in the evening 15 to 25 blocks out,
 * walks in to rest by the lantern, walks off in the morning and is removed once no player is near.
 * Naming a visitor ends its visitor tag, and the hearthVisitors switch stops visits.
 */
package com.branevia.cozycore.paper;

import static org.junit.jupiter.api.Assertions.*;

import net.kyori.adventure.text.Component;
import org.bukkit.entity.*;
import org.junit.jupiter.api.Test;

class VisitorTest extends ServerTest {
  @Test void aVisitorComesAtDuskRestsAndLeavesInTheMorning() {
    console("cozycore place 0 64 0");
    Player p = player(0.5, 64, 2.5);
    Mob visitor = null;
    for (int i = 0; i < 80000 && visitor == null; i++) { // evenings until one brings a visitor (1 in 25 a check)
      // Every 200 ticks the clock goes back to 12000, replaying the same evening for up to 80000
      // ticks.
      if (i % 200 == 0) world.setTime(12000);
      tick(1);
      visitor = world.getEntitiesByClass(Mob.class).stream().findFirst().orElse(null);
    }
    double d = Math.sqrt(visitor.getLocation().distanceSquared(at(0.5, 64, 0.5)));
    assertTrue(d >= 15 && d <= 25, "arrived " + d + " out");
    tick(200);
    // Resting means within 2.5 blocks, since 6.25 = 2.5 squared, of the point one block north of
    // the lantern's centre.
    assertTrue(visitor.getLocation().distanceSquared(at(0.5, 64, -0.5)) <= 6.25);
    world.setTime(23000);
    tick(60); // it rechecks every 40 ticks, then walks off
    // At least 4 blocks from the lantern, since 16 = 4 squared, yet still present while a player
    // is near.
    assertTrue(visitor.getLocation().distanceSquared(at(0.5, 64, 0.5)) >= 16);
    assertTrue(visitor.isValid());
    p.teleport(at(500, 64, 0));
    tick(41);
    // With the player 500 blocks out, one 40-tick recheck within 41 ticks removes the visitor.
    assertFalse(visitor.isValid());
  }

  @Test void aNamedVisitorIsNoLongerOne() {
    console("cozycore place 0 64 0");
    Player p = player(0.5, 64, 2.5);
    world.setTime(13000);
    run(p, "cozycore visit cat");
    Mob cat = world.getEntitiesByClass(Cat.class).getFirst();
    cat.customName(Component.text("Tom"));
    tick(50);
    // 50 ticks after the custom name, the cat no longer carries Visitors.TAG.
    assertFalse(cat.getScoreboardTags().contains(Visitors.TAG));
  }

  @Test void noVisitorsWhenSwitchedOff() throws Exception {
    restart("hearthVisitors: false\n");
    console("cozycore place 0 64 0");
    player(0.5, 64, 2.5);
    // 100 evenings of 200 ticks each end with no mob in the world.
    for (int i = 0; i < 100; i++) { world.setTime(12000); tick(200); }
    assertTrue(world.getEntitiesByClass(Mob.class).isEmpty());
  }
}
