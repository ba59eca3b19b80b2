package com.branevia.cozycore;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * A hearth lantern's block entity: tracked in {@link HearthLanterns} while it is loaded in a
 * level, named after the item that placed it. Its name and reach are saved and sent to clients.
 */
public class HearthLanternBlockEntity extends BlockEntity {
    private static final String NAME = "CustomName";
    private static final String REACH = "Reach";

    @Nullable private Component name;
    /** The reach a client's copy was last sent; a server reads the rule instead. */
    private int syncedReach;

    public HearthLanternBlockEntity(BlockPos pos, BlockState state) {
        super(HearthLantern.BLOCK_ENTITY.get(), pos, state);
    }

    /** The name given by the placing item's custom name, or null. */
    @Nullable
    public Component name() {
        return name;
    }

    /** The hearth_lantern_radius rule on the server; on a client, the value the server sent. */
    public int reach() {
        return level instanceof ServerLevel server ? Rules.get(server, Rules.HEARTH_LANTERN_RADIUS) : syncedReach;
    }

    @Override
    public void clearRemoved() {
        // Called once the entity is in its level, so the level is known here.
        super.clearRemoved();
        HearthLanterns.add(level, this);
    }

    @Override
    public void setRemoved() {
        super.setRemoved();
        HearthLanterns.remove(level, getBlockPos());
    }

    @Override
    protected void applyImplicitComponents(DataComponentInput input) {
        name = input.get(DataComponents.CUSTOM_NAME);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        if (name != null) tag.putString(NAME, Component.Serializer.toJson(name, registries));
        tag.putInt(REACH, reach());
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        name = tag.contains(NAME) ? Component.Serializer.fromJson(tag.getString(NAME), registries) : null;
        syncedReach = tag.getInt(REACH);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return saveWithoutMetadata(registries);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
