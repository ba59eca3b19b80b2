// Stand-in for Minecraft's SimpleSoundInstance: one sound played at a place.
package net.minecraft.client.resources.sounds;
import net.minecraft.sounds.*;
public record SimpleSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch, double x, double y, double z) {}
