/*
 * Follows what a player sees on entering a home: the home's name on the action bar with a campfire
 * crackle, which appears between 35 and 45 ticks after joining, is not repeated while the player
 * stays, shows again when the lantern is renamed, reads Home for an unnamed lantern, and shows
 * again for a home in another world.
 */
package com.branevia.cozycore.paper;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.kyori.adventure.text.Component;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class SignTest extends ServerTest {
  @Test void arrivingHomeShowsItsNameWithACrackle() {
    console("cozycore place 0 64 0 classic Hearth");
    Player p = server.join("Alex");
    p.setOp(true);
    tick(35);
    assertTrue(p.actionBars.isEmpty());
    tick(10);
    assertEquals(List.of(Component.text("Hearth")), p.actionBars);
    assertEquals(List.of(Sound.BLOCK_CAMPFIRE_CRACKLE), p.sounds);
    tick(20);
    assertEquals(1, p.actionBars.size());
    run(p, "cozycore place 0 64 0 classic Nook"); // renamed
    tick(5);
    assertEquals(Component.text("Nook"), p.actionBars.getLast());
    p.teleport(at(300, 64, 0));
    tick(5);
    console("cozycore place 300 64 0");
    tick(5);
    assertEquals(Component.text("Home"), p.actionBars.getLast());
    p.teleport(new Location(server.createWorld("other"), 0, 64, 0));
    run(p, "cozycore place 0 64 0");
    tick(5);
    // The fourth bar: the lantern in the other world counts as a new arrival.
    assertEquals(4, p.actionBars.size());
  }
}
