/*
 * Runs HomeLife.tickGrass with HomeLife.GARDEN_CHANCE at the start of each random tick of a
 * SpreadingSnowyDirtBlock, which in vanilla means grass and mycelium. The injection is not
 * cancellable, so vanilla spreading and decay still follow afterwards.
 */
package com.branevia.cozycore.mixin;

import com.branevia.cozycore.HomeLife;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.SpreadingSnowyDirtBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SpreadingSnowyDirtBlock.class)
public abstract class GrassMixin {
    @Inject(method = "randomTick", at = @At("HEAD"))
    private void cozyCore$garden(BlockState state, ServerLevel level, BlockPos pos, RandomSource random,
            CallbackInfo ci) {
        HomeLife.tickGrass(level, pos, random, HomeLife.GARDEN_CHANCE);
    }
}
