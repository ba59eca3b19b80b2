// Fabric stand-in.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public final class ItemGroupEvents {
    private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyEntries>> EVENTS = new ConcurrentHashMap<>();
    static {
        CreativeModeTab.CONTENTS_LISTENERS.add((key, output) -> modifyEntriesEvent(key).invoker().modifyEntries(new FabricItemGroupEntries(output)));
    }
    public static Event<ModifyEntries> modifyEntriesEvent(ResourceKey<CreativeModeTab> key) {
        return EVENTS.computeIfAbsent(key, k -> new Event<>(ls -> entries -> ls.forEach(l -> l.modifyEntries(entries))));
    }
    public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }
}
