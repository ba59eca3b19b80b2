/*
 * Gives each server player a list of kept items, created on first use, through KeepOnDeath.Holder.
 * It also hooks save, load and respawn so KeepOnDeath can write, read and pass that list across.
 */
package com.branevia.cozycore.mixin;

import com.branevia.cozycore.KeepOnDeath;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives every player somewhere to keep their stashed items between death and respawn, and saves
 * them with the player's data.
 */
@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin implements KeepOnDeath.Holder {

    @Unique
    private List<KeepOnDeath.Kept> cozyCore$keptItems;

    @Override
    public List<KeepOnDeath.Kept> cozyCore$keptItems() {
        // Created on first access, so callers never get null, even for players loaded without
        // saved items.
        if (cozyCore$keptItems == null) {
            cozyCore$keptItems = new ArrayList<>();
        }
        return cozyCore$keptItems;
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void cozyCore$saveKeptItems(CompoundTag output, CallbackInfo ci) {
        KeepOnDeath.save((ServerPlayer) (Object) this, output);
    }

    /**
     * Runs after vanilla loading at TAIL, so KeepOnDeath reads from the same tag the player data
     * came from.
     */
    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void cozyCore$loadKeptItems(CompoundTag input, CallbackInfo ci) {
        KeepOnDeath.load((ServerPlayer) (Object) this, input);
    }

    /**
     * restoreFrom runs on the new player with the dead one as source. Hooking at TAIL lets vanilla
     * finish its own copying before handBack moves the kept items across.
     */
    @Inject(method = "restoreFrom", at = @At("TAIL"))
    private void cozyCore$handBackKeptItems(ServerPlayer dead, boolean keepEverything, CallbackInfo ci) {
        KeepOnDeath.handBack(dead, (ServerPlayer) (Object) this);
    }
}
