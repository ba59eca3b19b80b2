package com.branevia.cozycore.paper;

import static org.junit.jupiter.api.Assertions.*;

import net.kyori.adventure.text.Component;
import org.bukkit.Location;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

// P11
class VisitorTest extends ServerTest {
  Location lantern() { return new Location(world, 0.5, 64, 0.5); }

  /** Evenings until one brings a visitor (1 in 25 a check). */
  Mob waitForVisitor() {
    for (int i = 0; i < 400; i++) {
      world.setTime(12000);
      for (int t = 0; t < 200; t++) {
        tick(1);
        var found = world.getEntitiesByClass(Mob.class).stream().findFirst();
        if (found.isPresent()) return found.get();
      }
    }
    return null;
  }

  @Test void aVisitorComesAtDuskRestsAndLeavesInTheMorning() {
    console("cozycore place 0 64 0");
    Player p = player(0.5, 64, 2.5);
    Mob visitor = waitForVisitor();
    assertNotNull(visitor);
    double d = Math.sqrt(visitor.getLocation().distanceSquared(lantern()));
    assertTrue(d >= 15 && d <= 25, "arrived " + d + " out");
    tick(200);
    assertTrue(visitor.getLocation().distanceSquared(new Location(world, 0.5, 64, -0.5)) <= 6.25);
    world.setTime(23000);
    tick(60); // it rechecks every 40 ticks, then walks off
    assertTrue(visitor.getLocation().distanceSquared(lantern()) >= 16);
    assertTrue(visitor.isValid());
    p.teleport(new Location(world, 500, 64, 0));
    tick(41);
    assertFalse(visitor.isValid());
  }

  @Test void aNamedVisitorIsNoLongerOne() {
    console("cozycore place 0 64 0");
    Player p = player(0.5, 64, 2.5);
    world.setTime(13000);
    run(p, "cozycore visit cat");
    Mob cat = world.getEntitiesByClass(org.bukkit.entity.Cat.class).iterator().next();
    cat.customName(Component.text("Tom"));
    tick(50);
    assertFalse(cat.getScoreboardTags().contains(Visitors.TAG));
  }

  @Test void noVisitorsWhenSwitchedOff() throws Exception {
    restart("hearthVisitors: false\n");
    console("cozycore place 0 64 0");
    player(0.5, 64, 2.5);
    for (int i = 0; i < 100; i++) { world.setTime(12000); tick(200); }
    assertTrue(world.getEntitiesByClass(Mob.class).isEmpty());
  }
}
