/*
 * Hooks cozy_core's client side into the game event bus, so HearthClient advances exactly once per
 * client tick.
 */
package com.branevia.cozycore.neoforge;

import com.branevia.cozycore.client.HearthClient;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Client bootstrap. Ticks HearthClient at the end of every client tick.
 */
@Mod(value = "cozy_core", dist = Dist.CLIENT)
public class CozyCoreNeoForgeClient {
    public CozyCoreNeoForgeClient() {
        // Post fires after the tick's own work, so HearthClient sees that tick's finished state.
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class,
                event -> HearthClient.tick(Minecraft.getInstance()));
    }
}
