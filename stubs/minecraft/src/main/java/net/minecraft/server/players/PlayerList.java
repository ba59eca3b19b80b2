// Minecraft stand-in.
package net.minecraft.server.players;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.levelgen.*;
public class PlayerList {
  private final MinecraftServer server;

  public PlayerList(MinecraftServer server) { this.server = server; }

  public void placeNewPlayer(Connection connection, ServerPlayer player) {
    player.connection = connection;
    connection.listener().handleLogin(player);
    player.serverLevel().addNewPlayer(player);
  }

  public ServerPlayer respawn(ServerPlayer player, boolean keepAllPlayerData) {
    ServerLevel level = player.serverLevel();
    player.discard();
    ServerPlayer fresh = new ServerPlayer(server, level, player.getGameProfile());
    fresh.connection = player.connection;
    fresh.restoreFrom(player, keepAllPlayerData);
    // Always spawns at the top of column 0,0 and ignores beds, anchors and the world spawn that
    // Minecraft uses.
    BlockPos spawn = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, BlockPos.ZERO);
    fresh.moveTo(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5, 0, 0);
    level.addFreshEntity(fresh);
    return fresh;
  }
}
