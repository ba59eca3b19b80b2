// Minecraft stand-in.
package net.minecraft.world.entity.monster;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class EnderMan extends Monster {
  private BlockState carriedBlock;

  public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }
  protected void registerGoals() { goalSelector.addGoal(11, new EndermanTakeBlockGoal(this)); }
  public BlockState getCarriedBlock() { return carriedBlock; }

  static class EndermanTakeBlockGoal extends Goal {
    private final EnderMan enderman;

    public EndermanTakeBlockGoal(EnderMan enderman) { this.enderman = enderman; }

    public boolean canUse() {
      return enderman.getCarriedBlock() == null && enderman.level().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING) && enderman.getRandom().nextInt(20) == 0;
    }

    public void tick() {
      RandomSource r = enderman.getRandom();
      Level level = enderman.level();
      BlockPos pos = BlockPos.containing(enderman.getX() - 2 + r.nextDouble() * 4, enderman.getY() + r.nextDouble() * 3, enderman.getZ() - 2 + r.nextDouble() * 4);
      BlockState state = level.getBlockState(pos);
      // Takes the block without Minecraft's line-of-sight check.
      if (state.is(BlockTags.ENDERMAN_HOLDABLE)) {
        level.removeBlock(pos, false);
        enderman.carriedBlock = state.getBlock().defaultBlockState();
      }
    }
  }
}
