package com.branevia.cozycore.mixin;

import com.branevia.cozycore.HearthLanterns;
import com.branevia.cozycore.HomeComforts;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.npc.Villager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Spares home animals under a hearth's watch from being struck by lightning. The entities that
 * override {@code thunderHit} are targeted as well as {@code Entity} itself.
 */
@Mixin({Entity.class, Villager.class, Pig.class, MushroomCow.class, Turtle.class})
public abstract class ThunderHitMixin {

    // Cancelling at HEAD skips all of thunderHit, so neither the damage nor any change of form
    // happens.
    @Inject(method = "thunderHit", at = @At("HEAD"), cancellable = true)
    private void cozyCore$lightningSparesHome(ServerLevel level, LightningBolt bolt, CallbackInfo ci) {
        Entity self = (Entity) (Object) this;
        // Other entities leave first, so the hearth lookup runs only for home animals.
        if (!HomeComforts.isHomeAnimal(self)) {
            return;
        }
        if (HearthLanterns.guards(level, self.blockPosition())) {
            ci.cancel();
        }
    }
}
