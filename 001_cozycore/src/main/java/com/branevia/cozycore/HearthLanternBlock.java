package com.branevia.cozycore;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block of each hearth lantern style: still a lantern (it hangs and takes water), with a
 * {@link HearthLanternBlockEntity} that remembers its name and reach.
 */
public class HearthLanternBlock extends LanternBlock implements EntityBlock {
    public HearthLanternBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new HearthLanternBlockEntity(pos, state);
    }
}
