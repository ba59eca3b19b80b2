package com.branevia.cozycore.mixin;

import com.branevia.cozycore.HearthLanterns;
import com.branevia.cozycore.Rules;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.EnderMan;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Stops endermen picking up blocks when the rule forbids it, or when they are near a hearth.
 */
@Mixin(targets = "net.minecraft.world.entity.monster.EnderMan$EndermanTakeBlockGoal")
public abstract class EndermanTakeBlockGoalMixin {

    /** How near a hearth has to be for an enderman to leave blocks alone. */
    @Unique
    private static final int COZY_CORE$ARM = 3;

    @Shadow @Final private EnderMan enderman;

    /**
     * Returning false at HEAD stops the goal starting. When neither condition holds, vanilla's own
     * checks still decide.
     */
    @Inject(method = "canUse", at = @At("HEAD"), cancellable = true)
    private void cozyCore$leaveBlocksAlone(CallbackInfoReturnable<Boolean> cir) {
        // Rules and hearths are read from the server level; client copies are left alone.
        if (!(enderman.level() instanceof ServerLevel level)) {
            return;
        }
        if (!Rules.is(level, Rules.ENDERMEN_TAKE_BLOCKS)
                || HearthLanterns.guards(level, enderman.blockPosition(), COZY_CORE$ARM)) {
            cir.setReturnValue(false);
        }
    }
}
