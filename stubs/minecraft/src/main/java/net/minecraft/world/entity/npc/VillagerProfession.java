// Minecraft stand-in.
package net.minecraft.world.entity.npc;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public record VillagerProfession(String name) {
  public static final VillagerProfession NONE = register("none");
  public static final VillagerProfession MASON = register("mason");

  private static VillagerProfession register(String name) { return Registry.register(BuiltInRegistries.VILLAGER_PROFESSION, ResourceLocation.withDefaultNamespace(name), new VillagerProfession(name)); }
}
