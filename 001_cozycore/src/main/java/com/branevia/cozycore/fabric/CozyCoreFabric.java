/*
 * Fabric entry point that runs the shared CozyCore initialisation when Fabric initialises the mod.
 */
package com.branevia.cozycore.fabric;

import com.branevia.cozycore.CozyCore;

import net.fabricmc.api.ModInitializer;

public class CozyCoreFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        CozyCore.init();
    }
}
