// Minecraft stand-in.
package net.minecraft.world.level.block;
import java.net.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour implements ItemLike {
  public static final int UPDATE_ALL_IMMEDIATE = 11;
  private final StateDefinition<Block, BlockState> stateDefinition;
  private BlockState defaultBlockState;

  public Block(BlockBehaviour.Properties properties) {
    super(properties);
    StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
    createBlockStateDefinition(builder);
    stateDefinition = builder.create(BlockState::new);
    defaultBlockState = stateDefinition.any();
  }

  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
  protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
  public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
  public final BlockState defaultBlockState() { return defaultBlockState; }
  public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
  public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
  public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { return state; }
  public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) { dropResources(state, level, pos, blockEntity, player, tool); }

  public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity breaker, ItemStack tool) {
    List<ItemStack> drops = new ArrayList<>();
    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
    // Reads the loot table JSON from the classpath and adds one stack per item entry, ignoring
    // rolls, conditions, functions and the tool; Minecraft evaluates the table through its loot
    // system.
    URL table = id == null ? null : Block.class.getClassLoader().getResource("data/" + id.getNamespace() + "/loot_table/blocks/" + id.getPath() + ".json");
    if (table == null) return drops;
    for (JsonElement pool : ResourceManager.read(table).getAsJsonArray("pools"))
      for (JsonElement e : pool.getAsJsonObject().getAsJsonArray("entries")) {
        JsonObject entry = e.getAsJsonObject();
        if (entry.get("type").getAsString().equals("minecraft:item")) drops.add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.get("name").getAsString()))));
      }
    return drops;
  }

  public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity breaker, ItemStack tool) {
    if (level instanceof ServerLevel server) getDrops(state, server, pos, blockEntity, breaker, tool).forEach(stack -> popResource(level, pos, stack));
  }

  public static void popResource(Level level, BlockPos pos, ItemStack stack) {
    // Drops at a fixed point with no random offset and no block-drop game rule check, unlike
    // Minecraft.
    if (!level.isClientSide && !stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.25, pos.getZ() + 0.5, stack));
  }

}
