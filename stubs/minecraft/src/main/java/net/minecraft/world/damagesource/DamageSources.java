// Minecraft stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
public class DamageSources {
  public DamageSource onFire() { return new DamageSource(DamageTypes.ON_FIRE, null, null); }
  public DamageSource fall() { return new DamageSource(DamageTypes.FALL, null, null); }
  public DamageSource lightningBolt() { return new DamageSource(DamageTypes.LIGHTNING_BOLT, null, null); }
  public DamageSource explosion(Entity direct, Entity causing) {
    return new DamageSource(causing instanceof Player ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, direct, causing);
  }
}
