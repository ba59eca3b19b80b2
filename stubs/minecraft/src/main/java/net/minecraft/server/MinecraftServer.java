// Minecraft stand-in.
package net.minecraft.server;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.*;
public class MinecraftServer {
  private final GameRules gameRules = new GameRules();
  private final RegistryAccess registryAccess = new RegistryAccess();
  private final ServerAdvancementManager advancements = new ServerAdvancementManager();
  private final PlayerList playerList = new PlayerList(this);
  private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

  /**
   * Creates only an overworld level, while Minecraft's server loads every dimension from its world
   * data.
   */
  public MinecraftServer() { levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD)); }

  public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
  public GameRules getGameRules() { return gameRules; }
  public RegistryAccess registryAccess() { return registryAccess; }
  public ServerAdvancementManager getAdvancements() { return advancements; }
  public PlayerList getPlayerList() { return playerList; }

  public void tickServer(BooleanSupplier hasTimeLeft) {
    for (ServerLevel level : levels.values()) level.tick(hasTimeLeft);
  }
}
