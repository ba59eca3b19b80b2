/*
 * Before a dying entity drops its loot, hands players to KeepOnDeath.stash, so stashing runs ahead
 * of the drop step.
 */
package com.branevia.cozycore.mixin;

import com.branevia.cozycore.KeepOnDeath;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class DeathLootMixin {

    @Inject(method = "dropAllDeathLoot", at = @At("HEAD"))
    private void cozyCore$keepHotbar(ServerLevel level, DamageSource source, CallbackInfo ci) {
        // Only server players are stashed; every other living entity drops its loot unchanged.
        if ((Object) this instanceof ServerPlayer player) {
            KeepOnDeath.stash(player);
        }
    }
}
