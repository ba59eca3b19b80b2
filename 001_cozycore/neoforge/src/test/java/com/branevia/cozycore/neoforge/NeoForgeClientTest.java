/*
 * Starts a NeoForge client game, places a lantern block directly, without an item and so without a
 * name, and joins a player. Walking the client player in from x 80 must show the Home overlay and
 * play one campfire crackle.
 */
package com.branevia.cozycore.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.branevia.cozycore.*;
import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;
import org.junit.jupiter.api.Test;

class NeoForgeClientTest {
  @Test void theClientTickGreetsAPlayerArrivingHome() throws Exception {
    var s = FMLLoader.start(Dist.CLIENT);
    var level = s.overworld();
    // Placed by setBlock, the lantern has no name, so the greeting is Home.
    level.setBlock(new BlockPos(0, 64, 0), HearthLantern.BLOCK.get().defaultBlockState(), 3);
    var mc = Minecraft.getInstance();
    s.getPlayerList().placeNewPlayer(new Connection(new ClientPacketListener(mc)), new ServerPlayer(s, level, new GameProfile(new UUID(0, 1), "p")));
    // With the default radius 64, the player enters reach at x 64 and ends at 41 inside it.
    for (int x = 80; x > 40; x--) { mc.player.setPos(x, 64, 0); mc.tick(); }
    assertEquals("Home", mc.gui.getOverlayMessage().getString());
    assertEquals(List.of(SoundEvents.CAMPFIRE_CRACKLE), mc.getSoundManager().getPlayed().stream().map(i -> i.sound()).toList());
  }
}
