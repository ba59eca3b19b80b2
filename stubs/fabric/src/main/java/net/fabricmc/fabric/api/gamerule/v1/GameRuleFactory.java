// Fabric stand-in.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.world.level.GameRules;

public final class GameRuleFactory {
    public static GameRules.Type<GameRules.BooleanValue> createBooleanRule(boolean defaultValue) { return GameRules.BooleanValue.create(defaultValue); }
    /**
     * Ignores min and max, which Fabric enforces.
     */
    public static GameRules.Type<GameRules.IntegerValue> createIntRule(int defaultValue, int min, int max) { return GameRules.IntegerValue.create(defaultValue); }
}
