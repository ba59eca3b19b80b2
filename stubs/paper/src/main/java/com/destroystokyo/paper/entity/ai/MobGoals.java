// Paper API stand-in.
package com.destroystokyo.paper.entity.ai;

import java.util.*;
import org.bukkit.entity.Mob;

public final class MobGoals {
  private static final class Slot { final int priority; final Goal<?> goal; boolean running; Slot(int p, Goal<?> g) { priority = p; goal = g; } }
  private final Map<Mob, List<Slot>> goals = new LinkedHashMap<>();
  public <T extends Mob> boolean hasGoal(T mob, GoalKey<T> key) { return goals.getOrDefault(mob, List.of()).stream().anyMatch(s -> s.goal.getKey().equals(key)); }
  public <T extends Mob> void addGoal(T mob, int priority, Goal<T> goal) {
    List<Slot> list = goals.computeIfAbsent(mob, m -> new ArrayList<>());
    list.add(new Slot(priority, goal));
    list.sort(Comparator.comparingInt(x -> x.priority));
  }
  /**
   * Every goal that can activate runs at once and priority only sets the order, while in the game
   * GoalType overlap lets higher-priority goals block others.
   */
  public void tick() {
    goals.keySet().removeIf(m -> !m.isValid());
    for (List<Slot> list : List.copyOf(goals.values())) for (Slot s : list) {
      if (s.running && !s.goal.shouldStayActive()) { s.running = false; s.goal.stop(); }
      else if (!s.running && s.goal.shouldActivate()) { s.running = true; s.goal.start(); }
      if (s.running) s.goal.tick();
    }
  }
  public void clear() { goals.clear(); }
}
