// Fabric stand-in.
package net.fabricmc.fabric.api.gamerule.v1;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameRules;

/**
 * As a record this exposes id() and name(), where Fabric's class has getId() and getName().
 */
public record CustomGameRuleCategory(ResourceLocation id, Component name) {
    static final Map<GameRules.Key<?>, CustomGameRuleCategory> BY_KEY = new ConcurrentHashMap<>();
    public static Optional<CustomGameRuleCategory> getCategory(GameRules.Key<?> key) { return Optional.ofNullable(BY_KEY.get(key)); }
}
