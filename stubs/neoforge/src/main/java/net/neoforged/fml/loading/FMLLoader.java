// NeoForge stand-in.
package net.neoforged.fml.loading;

import java.io.*;
import java.lang.reflect.Constructor;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.village.*;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class FMLLoader {
    public static void main(String[] args) throws Exception {
        boolean client = args.length > 0 && args[0].equals("client");
        MinecraftServer server = start(client ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        // Runs 20 ticks a second until the console's input ends.
        Thread console = new Thread(() -> { try { System.in.transferTo(OutputStream.nullOutputStream()); } catch (IOException e) { } });
        console.start();
        for (; console.isAlive(); Thread.sleep(50)) { server.tickServer(() -> false); if (client) Minecraft.getInstance().tick(); }
    }

    public static MinecraftServer start(Dist dist) throws Exception {
        Bootstrap.bootStrap();
        IEventBus modBus = BusBuilder.builder().build();
        for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
            Set<String> ids = new HashSet<>();
            for (String part : new String(toml.openStream().readAllBytes()).split("\\[\\["))
                for (Matcher m = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(part); part.startsWith("mods]]") && m.find(); ) ids.add(m.group(1));
            String s = toml.toString();
            Path root = s.startsWith("jar:") ? FileSystems.newFileSystem(Path.of(URI.create(s.substring(4, s.indexOf("!/"))))).getPath("/") : Path.of(toml.toURI()).resolve("../..").normalize();
            for (Path f : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                if (!new String(Files.readAllBytes(f), "ISO-8859-1").contains("Lnet/neoforged/fml/common/Mod;")) continue;
                Class<?> c = Class.forName(root.relativize(f).toString().replace(".class", "").replace(f.getFileSystem().getSeparator(), "."));
                Mod mod = c.getAnnotation(Mod.class);
                if (mod == null || !ids.contains(mod.value()) || !List.of(mod.dist()).contains(dist)) continue;
                Constructor<?> k = c.getConstructors()[0];
                // Every constructor parameter receives the mod bus here, whereas NeoForge also
                // injects the mod container and the side.
                k.newInstance(Collections.nCopies(k.getParameterCount(), modBus).toArray());
            }
        }
        for (Registry<?> r : BuiltInRegistries.REGISTRY) modBus.post(new RegisterEvent(r.key()));
        CreativeModeTab.CONTENTS_LISTENERS.add((key, out) -> modBus.post(new BuildCreativeModeTabContentsEvent(key, out)));
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) tab.buildContents();
        for (VillagerProfession p : BuiltInRegistries.VILLAGER_PROFESSION)
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(VillagerTrades.TRADES.computeIfAbsent(p, k -> new HashMap<>()), p));
        NeoForge.EVENT_BUS.post(new WandererTradesEvent(VillagerTrades.WANDERING_TRADER_TRADES.get(1)));
        if (dist == Dist.CLIENT) Minecraft.END_TICK_LISTENERS.add(mc -> NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()));
        return new MinecraftServer();
    }
}
