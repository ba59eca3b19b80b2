// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class GoalSelector {
  private final List<WrappedGoal> goals = new ArrayList<>();
  private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

  public void addGoal(int priority, Goal goal) {
    goals.add(new WrappedGoal(priority, goal));
    goals.sort(Comparator.comparingInt(w -> w.priority));
  }

  public void tick() {
    for (WrappedGoal w : goals) if (w.running && !w.goal.canContinueToUse()) stop(w);
    for (WrappedGoal w : goals) {
      if (w.running || !flagsFree(w) || !w.goal.canUse()) continue;
      for (Goal.Flag f : w.goal.getFlags()) { WrappedGoal holder = lockedFlags.get(f); if (holder != null) stop(holder); lockedFlags.put(f, w); }
      w.running = true;
      w.goal.start();
    }
    // Ticks every running goal on each call and ignores requiresUpdateEveryTick, while Minecraft
    // ticks other goals only every second tick.
    for (WrappedGoal w : goals) if (w.running) w.goal.tick();
  }

  private boolean flagsFree(WrappedGoal w) {
    for (Goal.Flag f : w.goal.getFlags()) {
      WrappedGoal holder = lockedFlags.get(f);
      if (holder != null && holder.priority <= w.priority) return false;
    }
    return true;
  }

  private void stop(WrappedGoal w) {
    w.running = false;
    w.goal.stop();
    lockedFlags.values().removeIf(h -> h == w);
  }

  private static final class WrappedGoal {
    final int priority;
    final Goal goal;
    boolean running;

    WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
  }
}
