// Fabric stand-in.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.world.level.GameRules;

public final class GameRuleRegistry {
    public static <T extends GameRules.Value<T>> GameRules.Key<T> register(String name, CustomGameRuleCategory category, GameRules.Type<T> type) {
        GameRules.Key<T> key = GameRules.register(name, GameRules.Category.MISC, type);
        CustomGameRuleCategory.BY_KEY.put(key, category);
        return key;
    }
}
