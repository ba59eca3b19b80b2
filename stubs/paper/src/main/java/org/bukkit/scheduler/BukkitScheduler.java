// Paper API stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public final class BukkitScheduler {
  private static final class Task { final Runnable run; long next; final long period; Task(Runnable r, long n, long p) { run = r; next = n; period = p; } }
  private final List<Task> tasks = new ArrayList<>();
  public void runTask(Plugin plugin, Runnable run) { runTaskTimer(plugin, run, 1, -1); }
  public void runTaskLater(Plugin plugin, Runnable run, long delay) { runTaskTimer(plugin, run, delay, -1); }
  public void runTaskTimer(Plugin plugin, Runnable run, long delay, long period) { tasks.add(new Task(run, Bukkit.getCurrentTick() + Math.max(1, delay), period)); }
  public void tick(int now) {
    for (Task t : List.copyOf(tasks)) {
      if (t.next > now) continue;
      // A period of 0 runs the task once here, while Paper repeats it every tick.
      if (t.period > 0) t.next += t.period; else tasks.remove(t);
      t.run.run();
    }
  }
  public void clear() { tasks.clear(); }
}
