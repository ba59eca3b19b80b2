/*
 * Every block built on AbstractCandleBlock gets random ticks, lit or not, and each random tick is
 * handed to HomeLife.tickCandle with the candle's state, level and position, without the random
 * source.
 */
package com.branevia.cozycore.mixin;

import com.branevia.cozycore.HomeLife;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(AbstractCandleBlock.class)
public abstract class CandleMixin extends Block {
    /**
     * Needed only because the mixin extends Block; mixin classes are never instantiated.
     */
    protected CandleMixin(Properties properties) {
        super(properties);
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Block's own check asks the state, so overriding with a constant makes every candle state
        // tick.
        return true;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        HomeLife.tickCandle(state, level, pos);
    }
}
