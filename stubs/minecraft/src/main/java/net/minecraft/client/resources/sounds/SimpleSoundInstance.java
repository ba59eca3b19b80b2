// Minecraft stand-in.
package net.minecraft.client.resources.sounds;
import net.minecraft.sounds.*;
public record SimpleSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch, double x, double y, double z) {}
