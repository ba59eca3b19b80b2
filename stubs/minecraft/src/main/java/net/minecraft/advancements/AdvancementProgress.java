// Minecraft stand-in.
package net.minecraft.advancements;
import java.util.*;
public class AdvancementProgress {
  private final Set<String> criteria;
  private final Set<String> completed = new HashSet<>();

  public AdvancementProgress(Set<String> criteria) { this.criteria = criteria; }
  public boolean grantProgress(String criterion) { return criteria.contains(criterion) && completed.add(criterion); }
  /**
   * Needs all criteria; the game allows OR groups.
   */
  public boolean isDone() { return !criteria.isEmpty() && completed.containsAll(criteria); }
}
