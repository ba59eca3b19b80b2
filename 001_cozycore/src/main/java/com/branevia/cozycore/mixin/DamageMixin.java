/*
 * Refuses damage to a living entity on the server before vanilla hurt runs, making hurt return
 * false. A hit is refused when HomeComforts.sparesAnimal allows it, or when it is fall damage to a
 * player or pet standing where HearthLanterns.protects holds.
 */
package com.branevia.cozycore.mixin;

import com.branevia.cozycore.HearthLanterns;
import com.branevia.cozycore.HomeComforts;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class DamageMixin {
    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void cozyCore$spare(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        // && binds tighter than ||, so the fall case needs all three tests while sparesAnimal
        // alone suffices; a client level is never a ServerLevel, so nothing is refused there.
        if (self.level() instanceof ServerLevel level && (HomeComforts.sparesAnimal(level, self, source)
                || source.is(DamageTypeTags.IS_FALL) && HomeComforts.isPlayerOrPet(self)
                        && HearthLanterns.protects(level, self.blockPosition()))) {
            cir.setReturnValue(false);
        }
    }
}
