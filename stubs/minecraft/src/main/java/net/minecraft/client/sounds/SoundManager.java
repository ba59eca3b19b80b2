// Minecraft stand-in.
package net.minecraft.client.sounds;
import java.util.*;
import net.minecraft.client.resources.sounds.*;
public class SoundManager {
  private final List<SimpleSoundInstance> played = new ArrayList<>();

  /**
   * Records the sound instead of playing it.
   */
  public void play(SimpleSoundInstance sound) { played.add(sound); }
  public List<SimpleSoundInstance> getPlayed() { return played; }
}
