// Minecraft stand-in.
package net.minecraft.server;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
public class ServerAdvancementManager {
  private final Map<ResourceLocation, AdvancementHolder> advancements = new HashMap<>();

  public ServerAdvancementManager() {
    // Reads only criteria names, so parents, rewards and display data are dropped.
    ResourceManager.listResources("data", "advancement").forEach((id, url) ->
        advancements.put(id, new AdvancementHolder(id, new Advancement(Set.copyOf(ResourceManager.read(url).getAsJsonObject("criteria").keySet())))));
  }

  public AdvancementHolder get(ResourceLocation id) { return advancements.get(id); }
}
