// Paper API stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public final class BukkitScheduler {
  private static final class Task { Runnable run; long next, period; }
  private final List<Task> tasks = new ArrayList<>();
  public void runTask(Plugin plugin, Runnable run) { runTaskTimer(plugin, run, 1, -1); }
  public void runTaskLater(Plugin plugin, Runnable run, long delay) { runTaskTimer(plugin, run, delay, -1); }
  public void runTaskTimer(Plugin plugin, Runnable run, long delay, long period) {
    Task t = new Task();
    t.run = run; t.next = Bukkit.getCurrentTick() + Math.max(1, delay); t.period = period;
    tasks.add(t);
  }
  public void tick(int now) {
    for (Task t : List.copyOf(tasks)) {
      if (t.next > now) continue;
      if (t.period > 0) t.next += t.period; else tasks.remove(t);
      t.run.run();
    }
  }
  public void clear() { tasks.clear(); }
}
