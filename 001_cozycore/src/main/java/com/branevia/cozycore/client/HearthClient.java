package com.branevia.cozycore.client;

import com.branevia.cozycore.HearthLantern;
import com.branevia.cozycore.HearthLanternBlockEntity;
import com.branevia.cozycore.HearthLanterns;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;

import org.jetbrains.annotations.Nullable;

/** The client side of the hearth glow: checking where the player stands, and showing its edges. */
public final class HearthClient {

    /**
     * Home is looked up every 5 ticks, four times a second at 20 ticks per second, rather than on
     * every tick.
     */
    private static final int HOME_CHECK = 5;
    /**
     * Blocks a player may be from a reach's edge, inside or out, and still see flames; also the
     * arc length the flames scatter over.
     */
    private static final int EDGE_VIEW = 20;
    private static final int EDGE_FLAMES = 3;

    /** The hearth we are standing in, and its name if it has one. */
    @Nullable private static BlockPos home;
    @Nullable private static Component homeName;
    /** The last world worked in, so joining another one forgets where home was. */
    @Nullable private static ClientLevel lastLevel;

    private HearthClient() {
    }

    /** Every client tick: check which hearth we are in, and show reaches while holding a hearth. */
    public static void tick(Minecraft minecraft) {
        ClientLevel level = minecraft.level;
        LocalPlayer player = minecraft.player;
        // With no world or player, forget home. homeName is left as is, but the level change below
        // clears it.
        if (level == null || player == null) {
            home = null;
            lastLevel = null;
            return;
        }
        // A different level object means a new world or dimension, so arriving at a hearth there
        // greets again.
        if (level != lastLevel) {
            lastLevel = level;
            home = null;
            homeName = null;
        }

        if (player.tickCount % HOME_CHECK == 0) {
            checkHome(minecraft, level, player);
        }

        // HearthLanterns.any is checked first, so the hand checks are skipped in levels with no
        // hearths.
        if (HearthLanterns.any(level) && (HearthLantern.isHearth(player.getItemInHand(InteractionHand.MAIN_HAND).getItem())
                || HearthLantern.isHearth(player.getItemInHand(InteractionHand.OFF_HAND).getItem()))) {
            showEdges(level, player);
        }
    }

    /** Notices which hearth we step into, and shows its name or a default greeting. */
    private static void checkHome(Minecraft minecraft, ClientLevel level, LocalPlayer player) {
        HearthLanternBlockEntity lantern = HearthLanterns.homeAt(level, player.blockPosition());
        if (lantern == null) {
            home = null;
            homeName = null;
            return;
        }

        Component name = lantern.name();
        // Greet on arrival, or when the hearth's name changes to a different non-null name; losing
        // a name shows nothing.
        boolean arrived = home == null;
        boolean namedNow = !arrived && name != null && !Objects.equals(name, homeName);
        // Home follows the hearth even when nothing is shown, so moving straight into a
        // neighbouring hearth stays silent.
        home = lantern.getBlockPos();
        if (arrived || namedNow) {
            homeName = name;
            minecraft.gui.setOverlayMessage(name != null ? name
                    : Component.translatable("cozy_core.hearth.home"), false);
            level.playLocalSound(player.getX(), player.getY(), player.getZ(),
                    SoundEvents.CAMPFIRE_CRACKLE, SoundSource.AMBIENT, 0.6F, 1.0F, false);
        }
    }

    /** Lights a few flames along the hearths' reaches that we happen to be near. */
    private static void showEdges(ClientLevel level, LocalPlayer player) {
        RandomSource random = level.getRandom();
        double px = player.getX();
        double pz = player.getZ();

        for (HearthLanternBlockEntity lantern : HearthLanterns.lanterns(level)) {
            int reach = lantern.reach();
            if (reach <= 0) {
                continue;
            }
            double cx = lantern.getBlockPos().getX() + 0.5;
            double cz = lantern.getBlockPos().getZ() + 0.5;
            double away = Math.sqrt((px - cx) * (px - cx) + (pz - cz) * (pz - cz));
            if (Math.abs(away - reach) > EDGE_VIEW) {
                continue;
            }

            double facing = Math.atan2(pz - cz, px - cx);
            // Half-angle in radians around the player's direction: reach 40 gives 0.5, and reach 5
            // would give 4, so it is capped at PI, the whole circle.
            double spread = Math.min(Math.PI, EDGE_VIEW / (double) reach);
            for (int i = 0; i < EDGE_FLAMES; i++) {
                double angle = facing + (random.nextDouble() * 2.0 - 1.0) * spread;
                double x = cx + Math.cos(angle) * reach;
                double z = cz + Math.sin(angle) * reach;
                // The ground is searched near the player's height, not the lantern's.
                Integer ground = groundNear(level, Mth.floor(x), Mth.floor(player.getY()), Mth.floor(z));
                if (ground != null) {
                    level.addParticle(HearthLantern.styleOf(lantern.getBlockState().getBlock()).flame(),
                            x, ground + 0.1, z, 0.0, 0.01, 0.0);
                }
            }
        }
    }

    /** The height of the first air block above ground, searching downward from a little above y. */
    @Nullable
    private static Integer groundNear(ClientLevel level, int x, int y, int z) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        // Searching top down means the highest surface between 6 above and 8 below wins.
        for (int dy = 6; dy >= -8; dy--) {
            pos.set(x, y + dy, z);
            // move shifts pos itself, which is fine because set resets it each pass.
            if (level.getBlockState(pos).isAir() && !level.getBlockState(pos.move(0, -1, 0)).isAir()) {
                return y + dy;
            }
        }
        return null;
    }
}
