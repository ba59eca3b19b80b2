// Fabric stand-in.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    /**
     * Ticks reach listeners here only through the hook this class adds to
     * Minecraft.END_TICK_LISTENERS, not from a patch into the client's tick as in Fabric.
     */
    public static final Event<EndTick> END_CLIENT_TICK = new Event<>(ls -> client -> ls.forEach(l -> l.onEndTick(client)));
    static { Minecraft.END_TICK_LISTENERS.add(client -> END_CLIENT_TICK.invoker().onEndTick(client)); }
    public interface EndTick { void onEndTick(Minecraft client); }
}
