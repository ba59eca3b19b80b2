/*
 * Fabric client entry point that hooks HearthClient's tick into the end of every client tick, so
 * it runs once per client tick after that tick's other processing.
 */
package com.branevia.cozycore.fabric;

import com.branevia.cozycore.client.HearthClient;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class CozyCoreFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(HearthClient::tick);
    }
}
