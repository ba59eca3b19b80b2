// Paper API stand-in.
package org.bukkit.advancement;

import java.util.*;

public final class AdvancementProgress {
  private final Advancement advancement;
  private final Set<String> awarded = new HashSet<>();
  public AdvancementProgress(Advancement advancement) { this.advancement = advancement; }
  public boolean awardCriteria(String criterion) { return advancement.getCriteria().contains(criterion) && awarded.add(criterion); }
  public boolean isDone() { return awarded.containsAll(advancement.getCriteria()); }
}
