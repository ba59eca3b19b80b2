// Minecraft stand-in.
package net.minecraft.client;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.*;
import net.minecraft.client.sounds.*;
public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public static final List<Consumer<Minecraft>> END_TICK_LISTENERS = new ArrayList<>();
  public ClientLevel level;
  public LocalPlayer player;
  public final Gui gui = new Gui();
  public final ParticleEngine particleEngine = new ParticleEngine();
  private final SoundManager soundManager = new SoundManager();

  public static Minecraft getInstance() { return INSTANCE; }
  public SoundManager getSoundManager() { return soundManager; }

  /**
   * Ticks only the level and the listeners; the game's tick also runs screens, input and sound.
   */
  public void tick() {
    if (level != null) level.tickEntities();
    for (Consumer<Minecraft> listener : END_TICK_LISTENERS) listener.accept(this);
  }
}
