// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class EntityType<T extends Entity> {
  public static final EntityType<Player> PLAYER = register("player", null, 0.6F, 1.8F);
  public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new, 0.25F, 0.25F);
  public static final EntityType<LightningBolt> LIGHTNING_BOLT = register("lightning_bolt", LightningBolt::new, 0.0F, 0.0F);
  public static final EntityType<Cat> CAT = register("cat", Cat::new, 0.6F, 0.7F);
  public static final EntityType<Wolf> WOLF = register("wolf", Wolf::new, 0.6F, 0.85F);
  public static final EntityType<Rabbit> RABBIT = register("rabbit", Rabbit::new, 0.4F, 0.5F);
  public static final EntityType<Fox> FOX = register("fox", Fox::new, 0.6F, 0.7F);
  public static final EntityType<Pig> PIG = register("pig", Pig::new, 0.9F, 0.9F);
  public static final EntityType<Cow> COW = register("cow", Cow::new, 0.9F, 1.4F);
  public static final EntityType<Villager> VILLAGER = register("villager", Villager::new, 0.6F, 1.95F);
  public static final EntityType<Witch> WITCH = register("witch", Witch::new, 0.6F, 1.95F);
  public static final EntityType<EnderMan> ENDERMAN = register("enderman", EnderMan::new, 0.6F, 2.9F);
  public static final EntityType<Creeper> CREEPER = register("creeper", Creeper::new, 0.6F, 1.7F);
  public static final EntityType<ZombifiedPiglin> ZOMBIFIED_PIGLIN = register("zombified_piglin", ZombifiedPiglin::new, 0.6F, 1.95F);

  private final EntityFactory<T> factory;
  private final float width, height;

  public EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }

  private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory, float width, float height) {
    return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), new EntityType<>(factory, width, height));
  }

  public T create(Level level) { return factory == null ? null : factory.create(this, level); }
  public boolean is(TagKey<EntityType<?>> tag) { return TagLoader.contains(tag, BuiltInRegistries.ENTITY_TYPE.getKey(this)); }
  public float getWidth() { return width; }
  public float getHeight() { return height; }

  @FunctionalInterface
  public interface EntityFactory<T extends Entity> {
    T create(EntityType<T> type, Level level);
  }
}
