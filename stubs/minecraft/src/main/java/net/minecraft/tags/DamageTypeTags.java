// Minecraft stand-in.
package net.minecraft.tags;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
public final class DamageTypeTags {
  public static final TagKey<DamageType> IS_FIRE = create("is_fire");
  public static final TagKey<DamageType> IS_LIGHTNING = create("is_lightning");
  public static final TagKey<DamageType> IS_EXPLOSION = create("is_explosion");
  public static final TagKey<DamageType> IS_FALL = create("is_fall");

  private DamageTypeTags() {}
  private static TagKey<DamageType> create(String name) { return TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)); }
}
