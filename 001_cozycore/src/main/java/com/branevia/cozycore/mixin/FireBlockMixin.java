/*
 * Stops fire from destroying or catching blocks at spots it spares, by cutting into two FireBlock
 * steps at their start. Cancelling checkBurnOut means the block at pos is neither burned away nor
 * replaced by fire, and returning 0 from getIgniteOdds gives the empty spot at pos no chance of
 * catching from its neighbours. Both steps ask cozyCore$spared, which acts only on a ServerLevel.
 */
package com.branevia.cozycore.mixin;

import com.branevia.cozycore.HearthLanterns;
import com.branevia.cozycore.Rules;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.FireBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FireBlock.class)
public abstract class FireBlockMixin {
    @Inject(method = "checkBurnOut", at = @At("HEAD"), cancellable = true)
    private void cozyCore$burn(Level level, BlockPos pos, int chance, RandomSource random, int age,
            CallbackInfo ci) {
        if (cozyCore$spared(level, pos)) {
            ci.cancel();
        }
    }

    /**
     * The full descriptor selects the (LevelReader, BlockPos) overload; FireBlock also has a
     * getIgniteOdds that takes a BlockState.
     */
    @Inject(method = "getIgniteOdds(Lnet/minecraft/world/level/LevelReader;Lnet/minecraft/core/BlockPos;)I",
            at = @At("HEAD"), cancellable = true)
    private void cozyCore$spread(LevelReader level, BlockPos pos, CallbackInfoReturnable<Integer> cir) {
        if (cozyCore$spared(level, pos)) {
            cir.setReturnValue(0);
        }
    }

    @Unique
    private static boolean cozyCore$spared(LevelReader level, BlockPos pos) {
        // When the FIRE_BURNS_BLOCKS rule is off, every position in the level is spared; when it
        // is on, only positions HearthLanterns.guards accepts.
        return level instanceof ServerLevel server
                && (!Rules.is(server, Rules.FIRE_BURNS_BLOCKS) || HearthLanterns.guards(server, pos));
    }
}
