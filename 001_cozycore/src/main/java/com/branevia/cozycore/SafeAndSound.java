package com.branevia.cozycore;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

/**
 * Awards the Safe and Sound advancement to every player near a given spot.
 */
public final class SafeAndSound {
  private SafeAndSound() {
  }

  public static final String CRITERION = "safe_and_sound";

  /** How close to the spot a player must be to be awarded. */
  private static final double NEAR = 24.0;

  public static void award(ServerLevel level, Vec3 centre) {
    // If the advancement is not loaded, nothing is awarded.
    AdvancementHolder advancement = level.getServer().getAdvancements().get(CozyCore.id("cozy/safe_and_sound"));
    if (advancement == null) return;

    for (ServerPlayer player : level.players()) {
      // The distance is 3D and strict: a player exactly 24 blocks away is not awarded.
      if (player.position().closerThan(centre, NEAR)) {
        player.getAdvancements().award(advancement, CRITERION);
      }
    }
  }
}
