// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class BlockItem extends Item {
  private final Block block;

  public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
  public Block getBlock() { return block; }

  public InteractionResult place(BlockPlaceContext context) {
    if (!context.canPlace()) return InteractionResult.FAIL;
    BlockState state = block.getStateForPlacement(context);
    BlockPos pos = context.getClickedPos();
    Level level = context.getLevel();
    if (state == null || !level.setBlock(pos, state, 11)) return InteractionResult.FAIL;
    ItemStack stack = context.getItemInHand();
    BlockEntity entity = level.getBlockEntity(pos);
    if (entity != null) entity.applyComponentsFromItemStack(stack);
    Player player = context.getPlayer();
    // Sets the block and shrinks the stack but plays no place sound and never calls setPlacedBy,
    // unlike Minecraft.
    if (player == null || !player.isCreative()) stack.shrink(1);
    return InteractionResult.SUCCESS;
  }
}
