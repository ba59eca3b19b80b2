// Stands in for org.bukkit.HeightMap.
package org.bukkit;

public enum HeightMap { MOTION_BLOCKING_NO_LEAVES }
