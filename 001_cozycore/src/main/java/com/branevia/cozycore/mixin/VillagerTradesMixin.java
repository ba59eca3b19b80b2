/*
 * Raises the number of offers drawn by addOffersFromItemListings, whose argument at index 2 is how
 * many listings to pick, by Trades.EXTRA_SLOTS whenever Trades.hasExtraSlot accepts the villager's
 * profession and level; other villagers keep the vanilla count.
 */
package com.branevia.cozycore.mixin;

import com.branevia.cozycore.Trades;

import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(Villager.class)
public abstract class VillagerTradesMixin {
    @ModifyArg(method = "updateTrades", at = @At(value = "INVOKE", target = "addOffersFromItemListings"),
            index = 2)
    private int cozyCore$extraSlots(int count) {
        VillagerData data = ((Villager) (Object) this).getVillagerData();
        return Trades.hasExtraSlot(data.getProfession(), data.getLevel()) ? count + Trades.EXTRA_SLOTS : count;
    }
}
