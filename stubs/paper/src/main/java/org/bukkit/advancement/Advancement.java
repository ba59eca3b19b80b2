// Paper API stand-in.
package org.bukkit.advancement;

import java.util.Set;
import org.bukkit.NamespacedKey;

public record Advancement(NamespacedKey getKey, Set<String> getCriteria) {}
