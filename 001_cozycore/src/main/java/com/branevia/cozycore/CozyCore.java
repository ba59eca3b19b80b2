package com.branevia.cozycore;

import com.branevia.cozycore.platform.Services;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Cozy Core entry point: registers rules, hearth lanterns and trades. */
public final class CozyCore {
    public static final String MOD_ID = "cozy_core";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private CozyCore() {}

    /**
     * Registers rules, then hearth lanterns, then trades, in that order, and logs readiness only
     * after all three calls return.
     */
    public static void init() {
        Rules.register();
        HearthLantern.register();
        Trades.register();
        LOGGER.info("Cozy Core: ready on {}", Services.PLATFORM.name());
    }

    /** A resource location in this mod's namespace. */
    public static ResourceLocation id(String path) {
        // For example, id("hearth_lantern") gives cozy_core:hearth_lantern.
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
