// Minecraft stand-in.
package net.minecraft.client.multiplayer;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class ClientLevel extends Level {
  private final GameRules gameRules = new GameRules();
  private final RegistryAccess registryAccess = new RegistryAccess();

  public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true); }

  public GameRules getGameRules() { return gameRules; }
  public RegistryAccess registryAccess() { return registryAccess; }

  public List<LocalPlayer> players() {
    List<LocalPlayer> out = new ArrayList<>();
    for (Entity e : entities) if (e instanceof LocalPlayer p) out.add(p);
    return out;
  }

  public void tickEntities() { tickTime(); super.tickEntities(); }

  /**
   * distanceDelay is ignored and the sound is recorded at once; when it is true, the game delays a
   * far sound by its distance.
   */
  public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
    Minecraft.getInstance().getSoundManager().play(new SimpleSoundInstance(sound, source, volume, pitch, x, y, z));
  }

  public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
    Minecraft.getInstance().particleEngine.createParticle(options, x, y, z, xd, yd, zd);
  }
}
