/*
 * Tests the tracked set of hearth lanterns per level and the distance queries built on it. place()
 * puts a lantern on the ground at y 64 the way a player would, through the item, so a custom name
 * reaches the block entity. The radius comes from the hearth_lantern_radius rule. The @AfterEach
 * restores the shared level, which the other test classes also use through these static helpers.
 */
package com.branevia.cozycore.fabric;

import static org.junit.jupiter.api.Assertions.*;
import com.branevia.cozycore.*;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class HearthLanternsTest {
  /**
   * The overworld of the single server FabricStart launches, shared by every test class.
   */
  static final ServerLevel LEVEL = FabricStart.SERVER.overworld();

  static HearthLanternBlockEntity place(HearthLantern.Style style, int x, int z, String name) {
    ItemStack stack = new ItemStack(style.item().get());
    if (name != null) stack.set(DataComponents.CUSTOM_NAME, Component.literal(name));
    // The click hits the top face of the block at y 63, so the lantern lands at y 64, which is why
    // the block entity is read from ground.above().
    BlockPos ground = new BlockPos(x, 63, z);
    ((BlockItem) stack.getItem()).place(new BlockPlaceContext(LEVEL, null, InteractionHand.MAIN_HAND, stack,
        new BlockHitResult(new Vec3(x, 64, z), Direction.UP, ground, false)));
    return (HearthLanternBlockEntity) LEVEL.getBlockEntity(ground.above());
  }

  /**
   * Every helper changes this rule on the shared level, so clear() sets it back to 64 after each
   * test.
   */
  static void radius(int value) { LEVEL.getGameRules().getRule(Rules.HEARTH_LANTERN_RADIUS).set(value, LEVEL.getServer()); }

  @AfterEach
  void clear() {
    // Destroying a lantern untracks it through setRemoved, so the loop iterates over a copy of the
    // tracked set.
    for (BlockPos pos : List.copyOf(HearthLanterns.in(LEVEL))) LEVEL.destroyBlock(pos, false);
    radius(64);
    LEVEL.getGameRules().getRule(Rules.HEARTHS_PROTECT_BUILDS).set(true, LEVEL.getServer());
  }

  @Test void placingANamedLanternTracksItAndBreakingItUntracksIt() {
    radius(20);
    HearthLanternBlockEntity lantern = place(HearthLantern.STYLES.get(1), 0, 0, "Den");
    BlockPos pos = new BlockPos(0, 64, 0);
    assertSame(HearthLantern.STYLES.get(1).block().get(), LEVEL.getBlockState(pos).getBlock());
    assertTrue(HearthLanterns.in(LEVEL).contains(pos));
    assertEquals("Den", lantern.name().getString());
    assertEquals(20, lantern.reach());
    LEVEL.destroyBlock(pos, false);
    assertFalse(HearthLanterns.in(LEVEL).contains(pos));
  }

  @Test void aClientCopyKnowsTheNameAndReachTheServerSent() {
    radius(12);
    HearthLanternBlockEntity lantern = place(HearthLantern.CLASSIC, 0, 0, null);
    assertNull(lantern.name());
    var copy = new HearthLanternBlockEntity(lantern.getBlockPos(), lantern.getBlockState());
    // The update tag carries Reach 12. The copy has no level, so reach() returns the loaded value,
    // and the later rule change to 30 does not affect it.
    copy.loadWithComponents(lantern.getUpdateTag(LEVEL.registryAccess()), LEVEL.registryAccess());
    radius(30);
    assertEquals(12, copy.reach());
    assertNull(copy.name());
  }

  @Test void reachIsHorizontalAndInclusiveAndRadiusZeroTurnsItOff() {
    radius(8);
    place(HearthLantern.CLASSIC, 0, 0, null);
    BlockPos lantern = new BlockPos(0, 64, 0);
    // Height is ignored, and reach is compared squared. 5²+6² = 61 is within 8² = 64 even at y
    // -10, while 4²+7² = 65 is not.
    assertTrue(HearthLanterns.protects(LEVEL, new BlockPos(5, -10, 6)));
    assertEquals(lantern, HearthLanterns.nearest(LEVEL, new BlockPos(5, 64, 6)));
    assertFalse(HearthLanterns.protects(LEVEL, new BlockPos(4, 64, 7)));
    assertNull(HearthLanterns.nearest(LEVEL, new BlockPos(4, 64, 7)));
    // With an extra margin of 2, the point at 4²+7² = 65 counts as guarded although protects()
    // says no.
    assertTrue(HearthLanterns.guards(LEVEL, new BlockPos(4, 64, 7), 2));
    // A point exactly 8 away counts, so the edge is inclusive.
    assertNotNull(HearthLanterns.homeAt(LEVEL, new BlockPos(8, 64, 0)));
    radius(0);
    assertFalse(HearthLanterns.protects(LEVEL, lantern));
    assertNull(HearthLanterns.nearest(LEVEL, lantern));
    assertNull(HearthLanterns.homeAt(LEVEL, lantern));
  }

  @Test void theNearestLanternWinsAndGuardingFollowsItsRule() {
    radius(16);
    place(HearthLantern.CLASSIC, 0, 0, null);
    HearthLanternBlockEntity near = place(HearthLantern.STYLES.get(1), 10, 0, "Near");
    BlockPos pos = new BlockPos(7, 64, 0);
    // At x 7 both lanterns are in reach, but Near at x 10 is 3 away against 7 for the one at x 0,
    // so it wins.
    assertEquals(near.getBlockPos(), HearthLanterns.nearest(LEVEL, pos));
    assertSame(near, HearthLanterns.homeAt(LEVEL, pos));
    assertTrue(HearthLanterns.guards(LEVEL, pos));
    LEVEL.getGameRules().getRule(Rules.HEARTHS_PROTECT_BUILDS).set(false, LEVEL.getServer());
    // guards() follows hearths_protect_builds, while protects() ignores that rule.
    assertFalse(HearthLanterns.guards(LEVEL, pos));
    assertTrue(HearthLanterns.protects(LEVEL, pos));
  }
}
