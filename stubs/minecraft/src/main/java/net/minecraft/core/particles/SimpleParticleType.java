// Minecraft stand-in.
package net.minecraft.core.particles;
public class SimpleParticleType implements ParticleOptions {
  private final String name;
  SimpleParticleType(String name) { this.name = name; }
  public String toString() { return "minecraft:" + name; }
}
