/*
 * Extends the life of dropped items near a hearth by winding their age back one minute at a time,
 * up to the total set by the hearth item minutes rule. The minutes granted build up in
 * cozyCore$extra, which is saved with the entity, so the cap still holds after a reload.
 */
package com.branevia.cozycore.mixin;

import com.branevia.cozycore.HearthLanterns;
import com.branevia.cozycore.Rules;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public abstract class ItemEntityMixin {

    @Unique
    private static final String COZY_CORE$EXTRA = "cozy_core_extra_ticks";

    /** An item normally lives 5 minutes; near a hearth it is given another minute at a time. */
    @Unique
    private static final int COZY_CORE$LIFETIME = 20 * 60 * 5;
    @Unique
    private static final int COZY_CORE$MINUTE = 20 * 60;

    @Shadow private int age;

    @Unique
    private int cozyCore$extra;

    @Inject(method = "tick", at = @At("HEAD"))
    private void cozyCore$lastLongerAtHome(CallbackInfo ci) {
        ItemEntity item = (ItemEntity) (Object) this;
        // Acts only from the last tick before despawn at age 5999. With a rule of 8 minutes the
        // ceiling is 9600 ticks, so extensions are granted at extra 0, 1200 and 2400, then stop
        // once 6000 plus 3600 reaches the ceiling.
        if (age < COZY_CORE$LIFETIME - 1 || !(item.level() instanceof ServerLevel level)) {
            return;
        }
        int ceiling = Rules.get(level, Rules.HEARTH_ITEM_MINUTES) * COZY_CORE$MINUTE;
        if (COZY_CORE$LIFETIME + cozyCore$extra >= ceiling) {
            return;
        }
        if (HearthLanterns.protects(level, item.blockPosition())) {
            // Age and extra change together, so each minute taken off age is counted against the
            // ceiling.
            age -= COZY_CORE$MINUTE;
            cozyCore$extra += COZY_CORE$MINUTE;
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void cozyCore$saveExtra(CompoundTag tag, CallbackInfo ci) {
        // Zero is not written; getInt on a missing key gives 0, so load and save agree.
        if (cozyCore$extra > 0) {
            tag.putInt(COZY_CORE$EXTRA, cozyCore$extra);
        }
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void cozyCore$readExtra(CompoundTag tag, CallbackInfo ci) {
        cozyCore$extra = tag.getInt(COZY_CORE$EXTRA);
    }
}
