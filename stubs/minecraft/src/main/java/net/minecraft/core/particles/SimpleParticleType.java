// Stand-in for Minecraft's SimpleParticleType: a particle with no options of its own.
package net.minecraft.core.particles;
public class SimpleParticleType implements ParticleOptions {
  private final String name;
  SimpleParticleType(String name) { this.name = name; }
  public String toString() { return "minecraft:" + name; }
}
