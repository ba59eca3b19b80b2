/*
 * Checks the life of a Hearth Lantern block: placing the item records it with the item's custom
 * name, breaking it drops the named item of the right style, creative breaks drop nothing, losing
 * its support or an explosion still drops it, the record survives chunk unload, reload and
 * restart, and each style is crafted from its lanterns. The record is read through hearths().
 */
package com.branevia.cozycore.paper;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import io.papermc.paper.datacomponent.DataComponentTypes;
import net.kyori.adventure.text.Component;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class HearthTest extends ServerTest {
  @Test void placingTracksAndBreakingDropsTheNamedItem() throws Exception {
    Player p = player(0, 64, 0);
    run(p, "cozycore give");
    // A custom name on the given item, so it can be followed onto the block and back into the
    // drop.
    p.getInventory().getItem(0).setData(DataComponentTypes.CUSTOM_NAME, Component.text("Den"));
    Block block = world.getBlockAt(3, 64, 3);
    assertTrue(p.place(block));
    assertEquals(Component.text("Den"), hearths().at(block).name());
    p.breakBlock(block);
    assertNull(hearths().at(block));
    ItemStack drop = drops().getFirst();
    assertEquals(HearthStyle.CLASSIC, new HearthItems(server.getPlugins().getFirst()).styleOf(drop));
    // The drop keeps both the classic style and the custom name.
    assertEquals(Component.text("Den"), drop.getData(DataComponentTypes.CUSTOM_NAME));
  }

  @Test void creativeBreaksDropNothing() throws Exception {
    Player p = player(0, 64, 0);
    run(p, "cozycore place 3 64 3");
    p.setGameMode(GameMode.CREATIVE);
    p.breakBlock(world.getBlockAt(3, 64, 3));
    // Creative breaking drops nothing yet still forgets the lantern.
    assertTrue(drops().isEmpty());
    assertNull(hearths().at(world.getBlockAt(3, 64, 3)));
  }

  @Test void destroyedOrBlownUpLanternsDropTheirItem() throws Exception {
    Player p = player(0, 64, 0);
    run(p, "cozycore place 3 64 3 soul");
    p.breakBlock(world.getBlockAt(3, 63, 3)); // the ground under it
    // Losing its support drops the lantern once, as its soul item.
    assertEquals(1, drops().stream().filter(i -> i.getType() == SOUL_LANTERN).count());
    run(p, "cozycore place 6 64 6 copper");
    // A power-2 explosion under the copper lantern removes its record and drops its item once.
    world.createExplosion(null, at(6, 63, 6), 2);
    assertNull(hearths().at(world.getBlockAt(6, 64, 6)));
    assertEquals(1, drops().stream().filter(i -> i.getType() == WAXED_COPPER_LANTERN).count());
  }

  @Test void chunkUnloadLoadAndRestartKeepLanterns() throws Exception {
    Player p = player(0, 64, 0);
    run(p, "cozycore place 3 64 3");
    run(p, "cozycore place 40 64 3");
    Block a = world.getBlockAt(3, 64, 3), b = world.getBlockAt(40, 64, 3);
    a.getChunk().unload();
    b.getChunk().unload();
    // Unloading a chunk drops its lanterns from the lookup.
    assertNull(hearths().at(a));
    b.setType(STONE);
    a.getChunk().load();
    b.getChunk().load();
    assertNotNull(hearths().at(a));
    // b became stone while unloaded, so on load only a is restored.
    assertNull(hearths().at(b));
    // null keeps the config file as it is.
    restart(null);
    assertNotNull(hearths().at(a));
  }

  @Test void eachStyleIsCraftedFromItsLanternAndAwardsTheKettlesOn() {
    Player p = player(0, 64, 0);
    HearthItems items = new HearthItems(server.getPlugins().getFirst());
    for (HearthStyle style : HearthStyle.values())
      for (Material lantern : style.madeFrom)
        assertEquals(style, items.styleOf(p.craft(null, AMETHYST_SHARD, null, AMETHYST_SHARD, lantern, AMETHYST_SHARD, null, AMETHYST_SHARD, null)));
    assertTrue(awarded(p, "the_kettles_on"));
    // Glass in the middle matches no recipe, so craft gives null.
    assertNull(p.craft(null, AMETHYST_SHARD, null, AMETHYST_SHARD, GLASS, AMETHYST_SHARD, null, AMETHYST_SHARD, null));
  }
}
