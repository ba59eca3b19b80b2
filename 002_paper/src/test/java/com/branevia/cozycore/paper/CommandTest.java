/*
 * Drives /cozycore through give, place, visit and selftest, as a player and from the console,
 * checking the exact reply text, the blocks and items made, visitor arrival and resting, and the
 * tab suggestions at each word. Player replies are read from the last chat line, console replies
 * from printed output.
 */
package com.branevia.cozycore.paper;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import io.papermc.paper.datacomponent.DataComponentTypes;
import java.util.List;
import net.kyori.adventure.text.Component;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class CommandTest extends ServerTest {
  @Test void giveHandsLanternsToAPlayer() {
    Player p = player(0, 64, 0);
    // The stack lands in the empty first slot and is named through the item-name component, not a
    // custom name.
    assertEquals("Cozy Core: gave Alex 3 Soul Hearth Lanterns.", run(p, "cozycore give soul 3"));
    ItemStack item = p.getInventory().getItem(0);
    assertEquals(3, item.getAmount());
    assertEquals(SOUL_LANTERN, item.getType());
    assertEquals(Component.text("Soul Hearth Lantern"), item.getData(DataComponentTypes.ITEM_NAME));
  }

  @Test void giveClampsTheCountAndNamesItsErrors() {
    Player p = player(0, 64, 0);
    run(p, "cozycore give copper 200");
    // 200 is over the stack limit, so the count is capped at 64.
    assertEquals(64, p.getInventory().getItem(0).getAmount());
    assertEquals("The count should be a number.", run(p, "cozycore give soul x"));
    // The reply lists every style word, so adding a style changes this expected text.
    assertEquals("No such style: purple. Styles: classic, soul, copper, exposed, weathered, oxidized", run(p, "cozycore give purple"));
    // The console has no inventory, so give with no player refuses.
    assertTrue(console("cozycore give").startsWith("Only a player can be given a Hearth Lantern"));
  }

  @Test void placeSetsANamedLantern() {
    Player p = player(0, 64, 0);
    // Every word after the style becomes the home's name, here two words; copper places the waxed
    // copper lantern.
    assertEquals("Cozy Core: placed a Copper Hearth Lantern at 1 64 1, the home called \"My Den\".", run(p, "cozycore place 1 64 1 copper My Den"));
    assertEquals(WAXED_COPPER_LANTERN, world.getType(1, 64, 1));
    run(p, "cozycore place 1 64 1 soul");
    // Placing again at the same spot replaces the lantern with the new style.
    assertEquals(SOUL_LANTERN, world.getType(1, 64, 1));
    world.setType(2, 64, 2, SHORT_GRASS);
    run(p, "cozycore place 2 64 2");
    // Short grass counts as an empty spot, and leaving out the style places a plain lantern.
    assertEquals(LANTERN, world.getType(2, 64, 2));
  }

  @Test void placeRefusesBadSpotsAndArguments() {
    Player p = player(0, 64, 0);
    world.setType(5, 64, 5, STONE);
    assertEquals("Cozy Core: there is stone at 5 64 5; the lantern needs an empty spot.", run(p, "cozycore place 5 64 5"));
    // A relative coordinate such as ~ is refused; only whole numbers are taken.
    assertEquals("The position should be three whole numbers.", run(p, "cozycore place ~ 64 0"));
    assertEquals("Usage: /cozycore place <x> <y> <z> [style] [name]", run(p, "cozycore place 1 64"));
    assertTrue(run(p, "cozycore place 1 64 1 gold").startsWith("No such style: gold."));
  }

  @Test void visitBringsAFoxThatRestsByTheLantern() {
    Player p = player(0, 64, 0);
    // 13000 is early night in vanilla's 24000-tick day.
    world.setTime(13000);
    run(p, "cozycore place 0 64 0");
    assertTrue(run(p, "cozycore visit fox").startsWith("Cozy Core: a fox is visiting the lantern at 0 64 0, from "));
    Fox fox = world.getEntitiesByClass(Fox.class).getFirst();
    double d = Math.sqrt(fox.getLocation().distanceSquared(at(0, 64, 0)));
    // 15 to 25 blocks allows one block of slack either side of the 16 to 24 block ring the visit
    // error names.
    assertTrue(d >= 15 && d <= 25, "arrived " + d + " out");
    tick(200);
    // After 200 ticks the fox has walked in and sat down.
    assertTrue(fox.isSitting());
  }

  @Test void aVisitorPrefersAFreeCushion() {
    Player p = player(0, 64, 0);
    world.setTime(13000);
    run(p, "cozycore place 0 64 0");
    Cushion cushion = world.spawn(at(3.5, 64, 3.5), Cushion.class);
    run(p, "cozycore visit cat");
    tick(200);
    // The cushion is 3.5 blocks along each axis from the lantern; after 200 ticks the cat rides
    // it.
    assertNotNull(cushion.getPassenger());
  }

  @Test void visitRefusesWithoutKindLanternOrGround() {
    Player p = player(0, 64, 0);
    assertEquals("Cozy Core: a visitor is a cat, a rabbit or a fox.", run(p, "cozycore visit dragon"));
    // visit with no kind is accepted and reaches the lantern check, so the kind is optional.
    assertEquals("Cozy Core: no Hearth Lantern is loaded in world.", run(p, "cozycore visit"));
    run(p, "cozycore place 0 100 0");
    // A lantern at y 100 has no ground in that ring to arrive on.
    assertEquals("Cozy Core: no open ground 16 to 24 blocks from the lantern for a visitor to arrive on.", run(p, "cozycore visit"));
  }

  // As typed at the console.
  @Test void selftestPassesOnAFreshServer() {
    assertEquals("Cozy Core selftest: no Hearth Lantern is loaded in world. Place one with /cozycore place.", console("cozycore selftest"));
    assertEquals("Unknown: nonsense. Try give, place, visit or selftest.", console("cozycore nonsense"));
    console("cozycore place 0 64 0 soul Hearth");
    List<String> lines = console("cozycore selftest").lines().toList();
    // Seven ok lines and a summary, with radius 64 as the default.
    assertEquals(8, lines.size());
    assertTrue(lines.subList(0, 7).stream().allMatch(l -> l.startsWith("ok ")), lines.toString());
    assertEquals("Cozy Core selftest: passed (7 checks, radius 64, lantern at 0 64 0)", lines.get(7));
  }

  @Test void selftestReportsAFailingCheck() throws Exception {
    restart("hearthLanternRadius: 0\n");
    console("cozycore place 0 64 0");
    String out = console("cozycore selftest");
    // Radius 0 switches homes off, so the spot check fails, yet the report still runs to its last
    // check instead of stopping.
    assertTrue(out.contains("FAIL the lantern's spot is home"), out);
    assertTrue(out.endsWith("a natural monster spawn at home is refused"), out);
  }

  @Test void suggestsWordsStylesAndKinds() {
    Player p = player(0, 64, 0);
    assertEquals(List.of("give", "place", "visit", "selftest"), server.suggest(p, "cozycore "));
    assertEquals(HearthStyle.words(), server.suggest(p, "cozycore give "));
    assertEquals(HearthStyle.words(), server.suggest(p, "cozycore place 1 2 3 "));
    assertEquals(List.of("cat", "rabbit", "fox"), server.suggest(p, "cozycore visit "));
    // Suggestions follow the word being typed: subcommands, styles after give or three
    // coordinates, kinds after visit, nothing after a kind.
    assertEquals(List.of(), server.suggest(p, "cozycore visit cat "));
  }
}
