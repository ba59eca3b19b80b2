// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
public final class Items {
  public static final Item AIR = register("air", new Item(new Item.Properties()));

  static {
    for (Block block : BuiltInRegistries.BLOCK) {
      ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
      // Gives each minecraft block except air and water a block item under the block's own name,
      // whereas Minecraft registers items one by one and leaves some blocks, such as fire, without
      // one.
      if (id.getNamespace().equals("minecraft") && block != Blocks.AIR && block != Blocks.WATER) register(id.getPath(), new BlockItem(block, new Item.Properties()));
    }
  }

  public static final Item EMERALD = register("emerald", new Item(new Item.Properties()));
  public static final Item CLAY_BALL = register("clay_ball", new Item(new Item.Properties()));
  public static final Item BRICK = register("brick", new Item(new Item.Properties()));
  public static final Item GRANITE = register("granite", new Item(new Item.Properties())), ANDESITE = register("andesite", new Item(new Item.Properties())), DIORITE = register("diorite", new Item(new Item.Properties()));
  public static final Item STONE = Blocks.STONE.asItem();
  public static final Item LANTERN = Blocks.LANTERN.asItem();
  public static final Item SOUL_LANTERN = Blocks.SOUL_LANTERN.asItem();
  public static final Item GLASS = Blocks.GLASS.asItem();
  public static final Item ICE = Blocks.ICE.asItem();
  public static final Item AZALEA = Blocks.AZALEA.asItem();
  public static final Item FLOWERING_AZALEA = Blocks.FLOWERING_AZALEA.asItem();
  public static final Item CRIMSON_FUNGUS = Blocks.CRIMSON_FUNGUS.asItem();
  public static final Item WARPED_FUNGUS = Blocks.WARPED_FUNGUS.asItem();
  public static final Item CALCITE = Blocks.CALCITE.asItem();
  public static final Item TUFF = Blocks.TUFF.asItem();
  public static final Item MUD_BRICKS = Blocks.MUD_BRICKS.asItem();
  public static final Item PACKED_MUD = Blocks.PACKED_MUD.asItem();
  public static final Item CHISELED_STONE_BRICKS = Blocks.CHISELED_STONE_BRICKS.asItem();

  private Items() {}
  private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
}
