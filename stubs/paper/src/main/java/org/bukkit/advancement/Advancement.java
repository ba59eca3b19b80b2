// Stands in for org.bukkit.advancement.Advancement: one advancement of a data pack with its criteria.
package org.bukkit.advancement;

import java.util.Set;
import org.bukkit.NamespacedKey;

public record Advancement(NamespacedKey getKey, Set<String> getCriteria) {}
