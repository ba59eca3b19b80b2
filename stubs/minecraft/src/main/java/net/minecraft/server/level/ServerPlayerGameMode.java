// Minecraft stand-in.
package net.minecraft.server.level;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class ServerPlayerGameMode {
  private final ServerPlayer player;
  private GameType gameModeForPlayer = GameType.SURVIVAL;

  public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
  public GameType getGameModeForPlayer() { return gameModeForPlayer; }
  public boolean changeGameModeForPlayer(GameType type) { if (type == gameModeForPlayer) return false; gameModeForPlayer = type; return true; }
  public boolean isCreative() { return gameModeForPlayer == GameType.CREATIVE; }

  public boolean destroyBlock(BlockPos pos) {
    ServerLevel level = player.serverLevel();
    BlockState state = level.getBlockState(pos);
    BlockEntity entity = level.getBlockEntity(pos);
    if (state.isAir()) return false;
    state = state.getBlock().playerWillDestroy(level, pos, state, player);
    boolean removed = level.removeBlock(pos, false);
    // Runs the drop step in any non-creative mode without Minecraft's correct-tool check.
    if (removed && !isCreative()) state.getBlock().playerDestroy(level, player, pos, state, entity, player.getItemInHand(InteractionHand.MAIN_HAND));
    return removed;
  }
}
