// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
public final class Blocks {
  public static final Block AIR = register("air", new Block(Properties.of().noCollission().replaceable().air()));
  public static final Block STONE = register("stone", new Block(Properties.of()));
  public static final Block DIRT = register("dirt", new Block(Properties.of()));
  public static final Block GRASS_BLOCK = register("grass_block", new SpreadingSnowyDirtBlock(Properties.of().randomTicks()));
  public static final Block WATER = register("water", new LiquidBlock(Properties.of().noCollission().replaceable()));
  public static final Block LANTERN = register("lantern", new LanternBlock(Properties.of().noOcclusion()));
  public static final Block SOUL_LANTERN = register("soul_lantern", new LanternBlock(Properties.of().noOcclusion()));
  public static final Block CANDLE = register("candle", new CandleBlock(Properties.of().noOcclusion()));
  public static final Block DANDELION = register("dandelion", new FlowerBlock(Properties.of().noCollission()));
  public static final Block POPPY = register("poppy", new FlowerBlock(Properties.of().noCollission()));
  public static final Block GLASS = register("glass", new Block(Properties.of().noOcclusion()));
  public static final Block ICE = register("ice", new IceBlock(Properties.of().noOcclusion()));
  public static final Block AZALEA = register("azalea", new Block(Properties.of().noOcclusion()));
  public static final Block FLOWERING_AZALEA = register("flowering_azalea", new Block(Properties.of().noOcclusion()));
  /**
   * A plain Block here; Minecraft's fungi are FungusBlock instances.
   */
  public static final Block CRIMSON_FUNGUS = register("crimson_fungus", new Block(Properties.of().noCollission()));
  public static final Block WARPED_FUNGUS = register("warped_fungus", new Block(Properties.of().noCollission()));
  public static final Block CALCITE = register("calcite", new Block(Properties.of()));
  public static final Block TUFF = register("tuff", new Block(Properties.of()));
  public static final Block MUD_BRICKS = register("mud_bricks", new Block(Properties.of()));
  public static final Block PACKED_MUD = register("packed_mud", new Block(Properties.of()));
  public static final Block CHISELED_STONE_BRICKS = register("chiseled_stone_bricks", new Block(Properties.of()));
  public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.of()));
  public static final Block FIRE = register("fire", new FireBlock(Properties.of().noCollission().replaceable().randomTicks()));

  static {
    // Registered under the registry only, as plain full blocks; Minecraft makes glass_pane a
    // non-occluding pane block.
    for (String name : "glass_pane packed_ice blue_ice bookshelf glowstone".split(" ")) register(name, new Block(Properties.of()));
    for (String glass : "_stained_glass _stained_glass_pane".split(" "))
      for (String dye : "white orange magenta light_blue yellow lime pink gray light_gray cyan purple blue brown green red black".split(" ")) register(dye + glass, new Block(Properties.of().noOcclusion()));
  }

  private Blocks() {}
  private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block); }
}
