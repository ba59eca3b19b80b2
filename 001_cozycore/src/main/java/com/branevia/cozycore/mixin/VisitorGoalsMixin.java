/*
 * Adds HomeLife.VisitGoal to cats, rabbits and foxes at the end of their goal registration.
 */
package com.branevia.cozycore.mixin;

import com.branevia.cozycore.HomeLife;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives cats, rabbits and foxes a goal to come visiting.
 */
@Mixin({Cat.class, Rabbit.class, Fox.class})
public abstract class VisitorGoalsMixin extends Animal {

    // Exists only because the mixin extends Animal, which gives it goalSelector.
    protected VisitorGoalsMixin(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void cozyCore$visit(CallbackInfo ci) {
        // Cats get priority 5, the same as their SettleByHearthGoal, and rabbits and foxes get 3.
        // Lower numbers win, so visiting ranks higher for rabbits and foxes.
        goalSelector.addGoal((Object) this instanceof Cat ? 5 : 3, new HomeLife.VisitGoal(this));
    }
}
