package com.branevia.cozycore.neoforge;

import com.branevia.cozycore.CozyCore;
import com.branevia.cozycore.platform.Services;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Bootstraps cozy_core on NeoForge. Registration itself happens later, via
 * RegisterEvent; this class just wires the platform's listeners into the mod and game event buses.
 */
@Mod("cozy_core")
public class CozyCoreNeoForge {
    public CozyCoreNeoForge(IEventBus modBus) {
        // Throws ClassCastException unless the service lookup chose NeoForgePlatform; the
        // listeners below need its package-private handlers.
        NeoForgePlatform platform = (NeoForgePlatform) Services.PLATFORM;
        // Runs before any RegisterEvent fires, so anything queued here is waiting when onRegister
        // runs.
        CozyCore.init();

        // Registration and tab building fire on the mod bus; trade events fire on the game bus.
        modBus.addListener(RegisterEvent.class, platform::onRegister);
        modBus.addListener(BuildCreativeModeTabContentsEvent.class, platform::onCreativeTab);
        NeoForge.EVENT_BUS.addListener(VillagerTradesEvent.class, platform::onVillagerTrades);
        NeoForge.EVENT_BUS.addListener(WandererTradesEvent.class, platform::onWandererTrades);
    }
}
