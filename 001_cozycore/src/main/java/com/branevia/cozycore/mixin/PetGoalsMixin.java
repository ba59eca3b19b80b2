/*
 * Adds HomeLife.SettleByHearthGoal to cats and wolves after their own goals are registered.
 */
package com.branevia.cozycore.mixin;

import com.branevia.cozycore.HomeLife;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives cats and wolves a goal to settle down by a hearth.
 */
@Mixin({Cat.class, Wolf.class})
public abstract class PetGoalsMixin extends TamableAnimal {

    // Present only because the mixin extends TamableAnimal, which gives it access to goalSelector;
    // the constructor is never run for this class itself.
    protected PetGoalsMixin(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void cozyCore$settleByHearth(CallbackInfo ci) {
        // Priority 5; goals with lower numbers take precedence over this one.
        goalSelector.addGoal(5, new HomeLife.SettleByHearthGoal(this));
    }
}
