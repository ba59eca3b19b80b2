/*
 * Checks what a Hearth Lantern at 0 64 0 guards against: natural monster spawns and phantoms,
 * creeper and ghast blasts breaking ground, fire burning and spreading, and endermen taking
 * blocks, each compared with a spot 200 or more blocks out, plus the config switches that change
 * these guards.
 */
package com.branevia.cozycore.paper;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.entity.*;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.junit.jupiter.api.Test;

class GuardTest extends ServerTest {
  /**
   * Not run before each test, so a test can restart with a config first and place the lantern
   * after.
   */
  void lantern() { console("cozycore place 0 64 0"); }

  @Test void homeRefusesNaturalMonstersAndPhantoms() {
    lantern();
    assertFalse(world.spawn(at(10, 64, 10), Zombie.class, SpawnReason.NATURAL).isValid());
    assertTrue(world.spawn(at(10, 64, 10), Zombie.class, SpawnReason.SPAWNER).isValid());
    // Only natural monster spawns are refused: a spawner zombie and a natural rabbit stay.
    assertTrue(world.spawn(at(10, 64, 10), Rabbit.class, SpawnReason.NATURAL).isValid());
    Player p = player(5, 64, 5);
    // A refused phantom spawn gives null.
    assertNull(world.spawnPhantomFor(p));
    p.teleport(at(200, 64, 0));
    assertNotNull(world.spawnPhantomFor(p));
  }

  @Test void creeperBlastsSpareHomeAndAwardSafeAndSound() {
    lantern();
    Player near = player(15, 64, 0);
    world.spawn(at(5, 64, 0), Creeper.class).explode();
    assertEquals(GRASS_BLOCK, world.getType(5, 63, 0));
    // The ground below the blast stays grass, and a player 10 blocks from it is awarded
    // safe_and_sound.
    assertTrue(awarded(near, "safe_and_sound"));
    Fireball ball = world.spawn(at(-5, 64, 0), Fireball.class);
    ball.setShooter(world.spawn(at(-5, 80, 0), Ghast.class));
    ball.explode();
    assertEquals(GRASS_BLOCK, world.getType(-5, 63, 0));
  }

  @Test void blastSwitches() throws Exception {
    restart("mobExplosionsBreakBlocks: false\n");
    world.spawn(at(300, 64, 0), Creeper.class).explode();
    // With mobExplosionsBreakBlocks off, blocks survive even 300 blocks from any lantern.
    assertEquals(GRASS_BLOCK, world.getType(300, 63, 0));
    restart("hearthsProtectBuilds: false\n");
    lantern();
    Player near = player(15, 64, 0);
    world.spawn(at(5, 64, 0), Creeper.class).explode();
    assertEquals(AIR, world.getType(5, 63, 0));
    // With hearthsProtectBuilds off, the ground is blown away and no advancement is awarded.
    assertFalse(awarded(near, "safe_and_sound"));
  }

  // Fire at x next to a bookshelf pillar at x + 1, then one fire tick.
  void fire(int x) {
    world.setType(x + 1, 64, 0, BOOKSHELF);
    world.setType(x + 1, 65, 0, BOOKSHELF);
    world.setType(x, 64, 0, FIRE);
    world.fireTick(world.getBlockAt(x, 64, 0));
  }

  @Test void fireNeitherBurnsNorSpreadsAtHome() throws Exception {
    lantern();
    fire(2);
    assertEquals(BOOKSHELF, world.getType(3, 64, 0));
    assertEquals(AIR, world.getType(2, 64, 0));
    // At home the bookshelf stands and no fire remains beside it or above the fire block.
    assertEquals(AIR, world.getType(2, 65, 0));
    fire(202);
    assertEquals(FIRE, world.getType(203, 64, 0));
    // Out in the wild the bookshelf becomes fire and fire spreads to the spot above.
    assertEquals(FIRE, world.getType(202, 65, 0));
    restart("fireBurnsBlocks: false\n");
    fire(302);
    assertEquals(BOOKSHELF, world.getType(303, 64, 0));
    // With fireBurnsBlocks off, the same is kept 300 blocks from the lantern.
    assertEquals(AIR, world.getType(302, 65, 0));
  }

  @Test void endermenTakeNothingAtHome() throws Exception {
    lantern();
    Enderman e = world.spawn(at(5, 64, 5), Enderman.class);
    // pickUp tells whether the enderman took the block.
    assertFalse(e.pickUp(world.getBlockAt(5, 63, 5)));
    assertTrue(e.pickUp(world.getBlockAt(200, 63, 5)));
    restart("endermenTakeBlocks: false\n");
    // With endermenTakeBlocks off, taking fails even 200 blocks out.
    assertFalse(e.pickUp(world.getBlockAt(200, 63, 6)));
  }
}
