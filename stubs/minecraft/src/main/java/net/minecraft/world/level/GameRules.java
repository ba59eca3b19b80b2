// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.server.*;
public class GameRules {
  private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();
  /**
   * Only three rules exist here, far fewer than in Minecraft.
   */
  public static final Key<BooleanValue> RULE_KEEPINVENTORY = register("keepInventory", Category.PLAYER, BooleanValue.create(false));
  public static final Key<IntegerValue> RULE_RANDOMTICKING = register("randomTickSpeed", Category.UPDATES, IntegerValue.create(3));
  public static final Key<BooleanValue> RULE_MOBGRIEFING = register("mobGriefing", Category.MOBS, BooleanValue.create(true));
  private final Map<Key<?>, Value<?>> rules = new HashMap<>();

  public static synchronized <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
    Key<T> key = new Key<>(name, category);
    if (GAME_RULE_TYPES.putIfAbsent(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
    return key;
  }

  public <T extends Value<T>> T getRule(Key<T> key) {
    return (T) rules.computeIfAbsent(key, k -> GAME_RULE_TYPES.get(k).createRule());
  }

  public boolean getBoolean(Key<BooleanValue> key) { return getRule(key).get(); }
  public int getInt(Key<IntegerValue> key) { return getRule(key).get(); }

  public record Key<T extends Value<T>>(String getId, Category getCategory) {}

  public enum Category { PLAYER, MOBS, SPAWNING, DROPS, UPDATES, MISC }

  public static class Type<T extends Value<T>> {
    private final Function<Type<T>, T> constructor;

    public Type(Function<Type<T>, T> constructor) { this.constructor = constructor; }
    public T createRule() { return constructor.apply(this); }
  }

  public abstract static class Value<T extends Value<T>> {
    protected final Type<T> type;

    public Value(Type<T> type) { this.type = type; }
  }

  public static class BooleanValue extends Value<BooleanValue> {
    private boolean value;

    public BooleanValue(Type<BooleanValue> type, boolean value) { super(type); this.value = value; }
    public static Type<BooleanValue> create(boolean value) { return new Type<>(t -> new BooleanValue(t, value)); }
    public boolean get() { return value; }
    /**
     * The server argument is ignored and no change callback runs, unlike Minecraft.
     */
    public void set(boolean value, MinecraftServer server) { this.value = value; }
  }

  public static class IntegerValue extends Value<IntegerValue> {
    private int value;

    public IntegerValue(Type<IntegerValue> type, int value) { super(type); this.value = value; }
    public static Type<IntegerValue> create(int value) { return new Type<>(t -> new IntegerValue(t, value)); }
    public int get() { return value; }
    public void set(int value, MinecraftServer server) { this.value = value; }
  }
}
