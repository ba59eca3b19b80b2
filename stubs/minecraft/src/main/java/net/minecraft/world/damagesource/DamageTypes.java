// Minecraft stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public final class DamageTypes {
  public static final ResourceKey<DamageType> ON_FIRE = key("on_fire");
  public static final ResourceKey<DamageType> LIGHTNING_BOLT = key("lightning_bolt");
  public static final ResourceKey<DamageType> EXPLOSION = key("explosion");
  public static final ResourceKey<DamageType> FALL = key("fall");
  public static final ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion");

  private DamageTypes() {}
  private static ResourceKey<DamageType> key(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)); }
}
