package com.branevia.cozycore;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;

/**
 * Home Comforts predicates: which entities count as home animals, players or pets, and
 * whether a hit on a home animal is spared near a hearth lantern.
 */
public final class HomeComforts {
    /** Block tag {@code cozy_core:keeps_at_home}. */
    public static final TagKey<Block> KEEPS_AT_HOME = TagKey.create(Registries.BLOCK, CozyCore.id("keeps_at_home"));

    /** Mobs whose explosions are spared like fire near a hearth lantern. */
    private static final TagKey<EntityType<?>> SPARING_BLASTS =
            TagKey.create(Registries.ENTITY_TYPE, CozyCore.id("explosions_spare_blocks"));

    private HomeComforts() {}

    /** Whether {@code entity} is a non-hostile animal or a villager. */
    public static boolean isHomeAnimal(Entity entity) {
        // Animals that also implement Enemy are excluded. Villagers count even though they are not
        // animals.
        return (entity instanceof Animal && !(entity instanceof Enemy)) || entity instanceof AbstractVillager;
    }

    /** Whether {@code entity} is a player, a tamed animal or a tamed horse. */
    public static boolean isPlayerOrPet(Entity entity) {
        // Horses are checked separately because AbstractHorse is not a TamableAnimal.
        return entity instanceof Player
                || (entity instanceof TamableAnimal pet && pet.isTame())
                || (entity instanceof AbstractHorse horse && horse.isTamed());
    }

    /**
     * Whether this hit should spare {@code animal}: a home animal hit by fire, lightning, or an
     * explosion from a mob in {@code #cozy_core:explosions_spare_blocks}, while guarded by a
     * hearth lantern.
     */
    public static boolean sparesAnimal(ServerLevel level, Entity animal, DamageSource source) {
        if (!isHomeAnimal(animal)) return false;
        // Because && binds tighter than ||, explosions count only when they come from a sparing
        // mob. Fire and lightning always count. Both the causing entity and the direct entity are
        // checked.
        boolean fireLike = source.is(DamageTypeTags.IS_EXPLOSION)
                        && (fromSparingMob(source.getEntity()) || fromSparingMob(source.getDirectEntity()))
                || source.is(DamageTypeTags.IS_FIRE)
                || source.is(DamageTypeTags.IS_LIGHTNING);
        // The check uses the rule gate and the animal's block position, with no extra reach.
        return fireLike && HearthLanterns.guards(level, animal.blockPosition());
    }

    /** Whether {@code entity}'s type is in {@link #SPARING_BLASTS} (false for null). */
    private static boolean fromSparingMob(Entity entity) {
        // A null entity, as for explosions with no source mob, never spares.
        return entity != null && entity.getType().is(SPARING_BLASTS);
    }
}
