// Minecraft stand-in.
package net.minecraft.tags;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
public final class BlockTags {
  public static final TagKey<Block> FLOWERS = create("flowers");
  public static final TagKey<Block> LEAVES = create("leaves");
  public static final TagKey<Block> ENDERMAN_HOLDABLE = create("enderman_holdable");

  private BlockTags() {}
  private static TagKey<Block> create(String name) { return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)); }
}
