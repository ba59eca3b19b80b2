/*
 * Starts NeoForge as a dedicated server with stderr captured and checks that the mod loaded. It
 * checks the ready line, the mixin on ServerPlayer, the rule defaults found by reflection over
 * Rules, each lantern style's block, item, block entity and tab entry, and the added trades.
 */
package com.branevia.cozycore.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.branevia.cozycore.*;
import java.io.*;
import java.lang.reflect.Field;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;
import org.junit.jupiter.api.Test;

class NeoForgeStartTest {
  @Test void loadsOnNeoForge() throws Exception {
    PrintStream err = System.err;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // stderr is redirected only for the start and restored in finally, so the ready message can be
    // searched for afterwards.
    System.setErr(new PrintStream(log, true));
    MinecraftServer server;
    try { server = FMLLoader.start(Dist.DEDICATED_SERVER); } finally { System.setErr(err); }
    assertTrue(log.toString().contains("Cozy Core: ready on NeoForge"), log::toString);

    assertTrue(KeepOnDeath.Holder.class.isAssignableFrom(ServerPlayer.class), "mixins applied");
    GameRules rules = server.overworld().getGameRules();
    int count = 0;
    // Every public field of Rules holding a GameRules.Key counts as a rule. There must be 11, each
    // boolean must default to true, and the two integer rules are checked separately.
    for (Field f : Rules.class.getFields())
      if (f.get(null) instanceof GameRules.Key<?> key) {
        count++;
        assertTrue(key.getId().startsWith("cozy_core:"), key.getId());
        if (rules.getRule(key) instanceof GameRules.BooleanValue b) assertTrue(b.get(), key.getId());
      }
    assertEquals(11, count);
    assertEquals(64, rules.getInt(Rules.HEARTH_LANTERN_RADIUS));
    assertEquals(60, rules.getInt(Rules.HEARTH_ITEM_MINUTES));

    var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.FUNCTIONAL_BLOCKS.location()).getDisplayItems();
    for (HearthLantern.Style s : HearthLantern.STYLES) {
      assertInstanceOf(HearthLanternBlock.class, BuiltInRegistries.BLOCK.get(s.id()));
      assertSame(s.block().get(), ((BlockItem) BuiltInRegistries.ITEM.get(s.id())).getBlock());
      assertTrue(HearthLantern.BLOCK_ENTITY.get().isValid(s.block().get().defaultBlockState()));
      assertTrue(tab.stream().anyMatch(stack -> stack.is(s.item().get())));
    }
    // The single block entity type is registered under HearthLantern.ID and shared by every style.
    assertSame(HearthLantern.BLOCK_ENTITY.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(HearthLantern.ID));

    var mason = VillagerTrades.TRADES.get(VillagerProfession.MASON);
    assertTrue(mason.get(1).containsAll(Trades.MASON_1) && mason.get(2).containsAll(Trades.MASON_2));
    assertTrue(VillagerTrades.WANDERING_TRADER_TRADES.get(1).containsAll(Trades.WANDERING_TRADER));
  }
}
