// Minecraft stand-in.
package net.minecraft.server.level;
import com.mojang.authlib.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class ServerPlayer extends Player {
  public final MinecraftServer server;
  public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
  public Connection connection;
  private final PlayerAdvancements advancements = new PlayerAdvancements();

  public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); this.server = server; }

  public ServerLevel serverLevel() { return (ServerLevel) level(); }
  public PlayerAdvancements getAdvancements() { return advancements; }
  public boolean setGameMode(GameType type) { return gameMode.changeGameModeForPlayer(type); }
  public boolean isSpectator() { return gameMode.getGameModeForPlayer() == GameType.SPECTATOR; }
  public boolean isCreative() { return gameMode.isCreative(); }

  public void addAdditionalSaveData(CompoundTag tag) {
    super.addAdditionalSaveData(tag);
    // Stores the game type's enum name, while Minecraft stores its numeric id under this key.
    tag.putString("playerGameType", gameMode.getGameModeForPlayer().name());
  }

  public void readAdditionalSaveData(CompoundTag tag) {
    super.readAdditionalSaveData(tag);
    if (tag.contains("playerGameType")) setGameMode(GameType.valueOf(tag.getString("playerGameType")));
  }

  public void restoreFrom(ServerPlayer that, boolean keepEverything) {
    // Copies only inventory and game mode, while Minecraft also carries over experience, the ender
    // chest and more.
    if (keepEverything || level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY) || that.isSpectator()) getInventory().replaceWith(that.getInventory());
    setGameMode(that.gameMode.getGameModeForPlayer());
  }
}
