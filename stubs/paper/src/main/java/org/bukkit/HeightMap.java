// Paper API stand-in.
package org.bukkit;

public enum HeightMap { MOTION_BLOCKING_NO_LEAVES }
