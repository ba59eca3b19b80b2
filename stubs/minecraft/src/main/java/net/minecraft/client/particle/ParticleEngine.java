// Minecraft stand-in.
package net.minecraft.client.particle;
import java.util.*;
import net.minecraft.core.particles.*;
public class ParticleEngine {
  private final List<Particle> particles = new ArrayList<>();

  /**
   * Particles are kept forever; the game ages and removes them.
   */
  public Particle createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
    Particle p = new Particle(options, x, y, z, xd, yd, zd);
    particles.add(p);
    return p;
  }

  public List<Particle> getParticles() { return particles; }
}
