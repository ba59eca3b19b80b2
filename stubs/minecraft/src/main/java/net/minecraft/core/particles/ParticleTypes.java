// Minecraft stand-in.
package net.minecraft.core.particles;
public final class ParticleTypes {
  public static final SimpleParticleType SMALL_FLAME = new SimpleParticleType("small_flame");
  public static final SimpleParticleType SOUL_FIRE_FLAME = new SimpleParticleType("soul_fire_flame");

  private ParticleTypes() {}
}
