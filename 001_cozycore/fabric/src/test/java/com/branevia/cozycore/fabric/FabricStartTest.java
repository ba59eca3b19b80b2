/*
 * Checks that the single game FabricStart launches has loaded the mod on Fabric. It runs one test
 * against the shared server and its captured log, looking at the ready message, the mixin
 * interface on ServerPlayer, the mod's game rules, the registered lanterns with their block entity
 * type and creative tab entries, and the added villager trades.
 */
package com.branevia.cozycore.fabric;

import static org.junit.jupiter.api.Assertions.*;
import com.branevia.cozycore.*;
import java.util.*;
import net.fabricmc.fabric.api.gamerule.v1.CustomGameRuleCategory;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import org.junit.jupiter.api.Test;

class FabricStartTest {
  @Test void startLoadsTheModWithItsMixinsRulesContentTabAndTrades() {
    GameRules rules = FabricStart.SERVER.overworld().getGameRules();
    // The log is passed as the failure message, so a missing ready line prints everything the
    // start wrote to stderr.
    assertTrue(FabricStart.LOG.contains("Cozy Core: ready on Fabric"), FabricStart.LOG);
    // ServerPlayer only implements KeepOnDeath.Holder if the mod's mixins were applied to it.
    assertTrue(KeepOnDeath.Holder.class.isAssignableFrom(ServerPlayer.class), "mixins applied");

    Map<GameRules.Key<?>, Object> defaults = Map.ofEntries(Map.entry(Rules.HEARTHS_PROTECT_BUILDS, true),
        Map.entry(Rules.MOB_EXPLOSIONS_BREAK_BLOCKS, true), Map.entry(Rules.ENDERMEN_TAKE_BLOCKS, true),
        Map.entry(Rules.FIRE_BURNS_BLOCKS, true), Map.entry(Rules.HEARTH_LANTERN_RADIUS, 64),
        Map.entry(Rules.HEARTH_ITEM_MINUTES, 60), Map.entry(Rules.KEEP_HOTBAR_ON_DEATH, true),
        Map.entry(Rules.HEARTH_LIGHTS, true), Map.entry(Rules.HEARTH_GARDEN, true),
        Map.entry(Rules.PETS_COME_HOME, true), Map.entry(Rules.HEARTH_VISITORS, true));
    // Map.ofEntries rejects duplicate keys, so a size of 11 means there are eleven distinct rule
    // keys.
    assertEquals(11, defaults.size());
    defaults.forEach((key, value) -> {
      assertTrue(key.getId().startsWith("cozy_core:"));
      // Every rule must sit in the mod's own custom game rule category, whose id is
      // cozy_core:cozy_core.
      assertEquals(ResourceLocation.fromNamespaceAndPath("cozy_core", "cozy_core"), CustomGameRuleCategory.getCategory(key).orElseThrow().id());
      // A boolean rule is read through BooleanValue and any other rule is cast to IntegerValue.
      // The (Object) cast makes both branches compare as boxed values against the map's default.
      assertEquals(value, rules.getRule(key) instanceof GameRules.BooleanValue b ? (Object) b.get() : ((GameRules.IntegerValue) rules.getRule(key)).get());
    });

    var type = BuiltInRegistries.BLOCK_ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("cozy_core", "hearth_lantern"));
    // Exactly one block entity type exists in the cozy_core namespace, and both lantern styles
    // share it, as the isValid check in the loop shows.
    assertEquals(1, BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet().stream().filter(id -> id.getNamespace().equals("cozy_core")).count());
    // The display items are copied once so the loop checks both styles against the same list.
    List<ItemStack> tab = List.copyOf(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.FUNCTIONAL_BLOCKS.location()).getDisplayItems());
    for (String name : List.of("hearth_lantern", "soul_hearth_lantern")) {
      ResourceLocation id = ResourceLocation.fromNamespaceAndPath("cozy_core", name);
      HearthLanternBlock block = (HearthLanternBlock) BuiltInRegistries.BLOCK.get(id);
      BlockItem item = (BlockItem) BuiltInRegistries.ITEM.get(id);
      assertSame(block, item.getBlock());
      assertTrue(type.isValid(block.defaultBlockState()));
      assertTrue(tab.stream().anyMatch(stack -> stack.is(item)), name + " in the Functional Blocks tab");
    }

    // containsAll only requires the mod's offers to be present, alongside whatever vanilla trades
    // the level already has.
    assertTrue(VillagerTrades.TRADES.get(VillagerProfession.MASON).get(1).containsAll(Trades.MASON_1));
    assertTrue(VillagerTrades.TRADES.get(VillagerProfession.MASON).get(2).containsAll(Trades.MASON_2));
    assertTrue(VillagerTrades.WANDERING_TRADER_TRADES.get(1).containsAll(Trades.WANDERING_TRADER));
  }
}
