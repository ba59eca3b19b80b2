// Stand-in for NeoForge's WandererTradesEvent: the wandering trader's generic offers, open to additions.
package net.neoforged.neoforge.event.village;

import java.util.List;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.bus.api.Event;

public class WandererTradesEvent extends Event {
    private final List<VillagerTrades.ItemListing> generic;
    public WandererTradesEvent(List<VillagerTrades.ItemListing> generic) { this.generic = generic; }
    public List<VillagerTrades.ItemListing> getGenericTrades() { return generic; }
}
