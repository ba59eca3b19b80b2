// Minecraft stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
public class DamageSource {
  private final ResourceKey<DamageType> type;
  private final Entity directEntity, causingEntity;

  public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) { this.type = type; this.directEntity = directEntity; this.causingEntity = causingEntity; }
  public boolean is(TagKey<DamageType> tag) { return TagLoader.contains(tag, type.location()); }
  public Entity getEntity() { return causingEntity; }
  public Entity getDirectEntity() { return directEntity; }
}
