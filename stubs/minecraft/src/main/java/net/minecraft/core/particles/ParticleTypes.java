// Minecraft stand-in.
package net.minecraft.core.particles;
public final class ParticleTypes {
  public static final SimpleParticleType SMALL_FLAME = new SimpleParticleType();
  public static final SimpleParticleType SOUL_FIRE_FLAME = new SimpleParticleType();

  private ParticleTypes() {}
}
