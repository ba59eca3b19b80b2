/*
 * Drives the real client against the shared Fabric server. It places a named lantern, joins a
 * player through a ClientPacketListener, and moves the client player tick by tick. It then checks
 * the overlay name, the campfire crackle played on arrival, and the soul fire flames that appear
 * when the player holds a lantern item.
 */
package com.branevia.cozycore.fabric;

import static com.branevia.cozycore.fabric.HearthLanternsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.branevia.cozycore.*;
import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class HearthClientTest {
  @Test void aPlayerArrivingHomeSeesItsNameAndHoldingALanternSeesItsEdge() {
    radius(16);
    var den = place(HearthLantern.STYLES.get(1), 0, 0, "Den");
    var mc = Minecraft.getInstance();
    var p = new ServerPlayer(LEVEL.getServer(), LEVEL, new GameProfile(new UUID(0, 1), "p"));
    LEVEL.getServer().getPlayerList().placeNewPlayer(new Connection(new ClientPacketListener(mc)), p);
    // The client's copy of the block entity reports the radius of 16 the server sent, not a rule
    // of its own.
    assertEquals(16, ((HearthLanternBlockEntity) mc.level.getBlockEntity(den.getBlockPos())).reach());
    // x runs from 30 down to -9, but the position is clamped at 10, so the player stops 10 blocks
    // from Den inside its reach of 16 and then stands still. A single crackle shows that arrival
    // is greeted once.
    for (int x = 30; x > -10; x--) { mc.player.setPos(Math.max(x, 10), 64, 0); mc.tick(); }
    assertEquals("Den", mc.gui.getOverlayMessage().getString());
    assertEquals(List.of(SoundEvents.CAMPFIRE_CRACKLE), mc.getSoundManager().getPlayed().stream().map(s -> s.sound()).toList());
    var flames = mc.particleEngine.getParticles();
    assertTrue(flames.isEmpty());
    mc.player.getInventory().setItem(0, new ItemStack(HearthLantern.ITEM.get()));
    mc.player.setPos(30, 64, 0);
    mc.tick();
    // Holding a lantern item at x 30, outside Den's reach, shows soul fire flames.
    assertTrue(!flames.isEmpty() && flames.stream().allMatch(f -> f.options() == ParticleTypes.SOUL_FIRE_FLAME));
    place(HearthLantern.CLASSIC, 20, 0, null);
    LEVEL.getServer().tickServer(() -> true);
    // Walking back in from x -40 greets at Den. Continuing into the unnamed lantern's reach at x
    // 20 without leaving home does not greet again, so the message stays Den and only two sounds
    // have played.
    walk(mc, -40, 30);
    assertEquals("Den", mc.gui.getOverlayMessage().getString());
    assertEquals(2, mc.getSoundManager().getPlayed().size());
    // Coming from x 80, the first lantern reached is the unnamed one at x 20, shown as Home.
    walk(mc, 80, 30);
    assertEquals("Home", mc.gui.getOverlayMessage().getString());
    assertEquals(3, mc.getSoundManager().getPlayed().size());
    p.discard();
    new HearthLanternsTest().clear();
  }

  /**
   * Steps one block per tick from `from` toward `to` and stops before `to`; when from equals to,
   * nothing happens.
   */
  static void walk(Minecraft mc, int from, int to) { for (int x = from; x != to; x += Integer.signum(to - from)) { mc.player.setPos(x, 64, 0); mc.tick(); } }
}
