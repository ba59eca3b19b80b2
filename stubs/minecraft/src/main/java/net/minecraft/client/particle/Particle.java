// Minecraft stand-in.
package net.minecraft.client.particle;
import net.minecraft.core.particles.*;
public record Particle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {}
