// Fabric stand-in.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.*;
import net.minecraft.world.item.CreativeModeTab;

public final class Main {
    public static void main(String[] args) throws Exception {
        boolean client = args.length > 0 && args[0].equals("client");
        MinecraftServer server = start(client);
        // Runs 20 ticks a second until the console's input ends.
        Thread console = new Thread(() -> { try { System.in.transferTo(OutputStream.nullOutputStream()); } catch (IOException e) { } });
        console.start();
        while (console.isAlive()) {
            server.tickServer(() -> false);
            if (client) Minecraft.getInstance().tick();
            Thread.sleep(50);
        }
    }

    public static MinecraftServer start(boolean client) throws Exception {
        Bootstrap.bootStrap();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) mods.add(MixinAgent.json(url));
        // Each entrypoint must be a plain class name here; Fabric also accepts field or method
        // references and objects that name a language adapter.
        for (JsonObject mod : mods) for (JsonElement e : MixinAgent.list(mod.getAsJsonObject("entrypoints"), "main")) ((ModInitializer) create(e)).onInitialize();
        if (client) for (JsonObject mod : mods) for (JsonElement e : MixinAgent.list(mod.getAsJsonObject("entrypoints"), "client")) ((ClientModInitializer) create(e)).onInitializeClient();
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) tab.buildContents();
        return new MinecraftServer();
    }

    static Object create(JsonElement entrypoint) throws Exception {
        return Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
    }
}
