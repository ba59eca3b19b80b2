/*
 * At the start of finalizeExplosion on the server, narrows which blocks an explosion breaks when
 * its direct or indirect source is in the explosions_spare_blocks entity tag. If such an explosion
 * is centred on a hearth-guarded spot, SafeAndSound awards first. After that, the whole block list
 * is emptied when the mob-explosion rule is off. Otherwise, only hearth-guarded positions are
 * removed, and only when hearths exist and the protect-builds rule is on.
 */
package com.branevia.cozycore.mixin;

import com.branevia.cozycore.CozyCore;
import com.branevia.cozycore.HearthLanterns;
import com.branevia.cozycore.Rules;
import com.branevia.cozycore.SafeAndSound;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Explosion.class)
public abstract class ExplosionMixin {

    /** Entity types whose explosions are held back from breaking blocks. */
    @Unique
    private static final TagKey<EntityType<?>> COZY_CORE$SPARES_BLOCKS = TagKey.create(Registries.ENTITY_TYPE,
            CozyCore.id("explosions_spare_blocks"));

    @Shadow @Final private Level level;

    @Inject(method = "finalizeExplosion", at = @At("HEAD"))
    private void cozyCore$spareBlocks(boolean spawnParticles, CallbackInfo ci) {
        Explosion explosion = (Explosion) (Object) this;
        // Rules and hearth lookups need a ServerLevel, so client-side explosions are left as they
        // are.
        if (!(level instanceof ServerLevel server)) {
            return;
        }
        // A tag on either source is enough; untagged explosions keep their full block list.
        boolean spared = cozyCore$spares(explosion.getDirectSourceEntity())
                || cozyCore$spares(explosion.getIndirectSourceEntity());
        if (!spared) {
            return;
        }

        if (HearthLanterns.guards(server, BlockPos.containing(explosion.center()))) {
            SafeAndSound.award(server, explosion.center());
        }

        // Editing getToBlow at HEAD works because the breaking that follows uses whatever
        // positions are left in it.
        if (!Rules.is(server, Rules.MOB_EXPLOSIONS_BREAK_BLOCKS)) {
            explosion.getToBlow().clear();
        } else if (HearthLanterns.any(server)
                && Rules.is(server, Rules.HEARTHS_PROTECT_BUILDS)) {
            // The any() check skips a guard lookup for every position in levels that have no
            // hearths.
            explosion.getToBlow().removeIf(pos -> HearthLanterns.guards(server, pos));
        }
    }

    @Unique
    private static boolean cozyCore$spares(Entity entity) {
        // A null source never spares blocks.
        return entity != null && entity.getType().is(COZY_CORE$SPARES_BLOCKS);
    }
}
