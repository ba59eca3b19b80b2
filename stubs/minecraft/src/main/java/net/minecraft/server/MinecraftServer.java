// Stand-in for Minecraft's MinecraftServer.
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
  private int tickCount;

  public MinecraftServer() { levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD)); }

  public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
  public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
  public Iterable<ServerLevel> getAllLevels() { return levels.values(); }
  public GameRules getGameRules() { return gameRules; }
  public RegistryAccess registryAccess() { return registryAccess; }
  public ServerAdvancementManager getAdvancements() { return advancements; }
  public PlayerList getPlayerList() { return playerList; }
  public int getTickCount() { return tickCount; }

  public void tickServer(BooleanSupplier hasTimeLeft) {
    tickCount++;
    for (ServerLevel level : levels.values()) level.tick(hasTimeLeft);
  }
}
