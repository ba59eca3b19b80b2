// Minecraft stand-in.
package net.minecraft.client.player;
import com.mojang.authlib.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.level.*;
public class LocalPlayer extends net.minecraft.world.entity.player.Player {
  private final GameType gameType;

  public LocalPlayer(ClientLevel level, GameProfile profile, GameType gameType) { super(level, profile); this.gameType = gameType; }
  /**
   * The game type is fixed here; the game follows later mode changes.
   */
  public boolean isSpectator() { return gameType == GameType.SPECTATOR; }
  public boolean isCreative() { return gameType == GameType.CREATIVE; }
}
