/*
 * When a player breaks a block tagged HomeComforts.KEEPS_AT_HOME on a server at a spot
 * HearthLanterns.protects, one item of that block is dropped in place of its usual loot, whatever
 * the tool. IceBlock is targeted as well as Block because it overrides playerDestroy, so an
 * injection into Block alone would not reach ice. Cancelling also skips the mined-block statistic
 * and hunger cost that Block.playerDestroy adds.
 */
package com.branevia.cozycore.mixin;

import com.branevia.cozycore.HearthLanterns;
import com.branevia.cozycore.HomeComforts;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.IceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Cancelled, so neither the usual drops nor the ice's water follow.
@Mixin({Block.class, IceBlock.class})
public abstract class KeepsAtHomeMixin {
    @Inject(method = "playerDestroy", at = @At("HEAD"), cancellable = true)
    private void cozyCore$dropItself(Level level, Player player, BlockPos pos, BlockState state,
            BlockEntity entity, ItemStack tool, CallbackInfo ci) {
        if (state.is(HomeComforts.KEEPS_AT_HOME) && level instanceof ServerLevel server
                && HearthLanterns.protects(server, pos)) {
            Block.popResource(level, pos, new ItemStack(state.getBlock()));
            ci.cancel();
        }
    }
}
