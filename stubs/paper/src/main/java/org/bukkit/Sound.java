// Stands in for org.bukkit.Sound: the sounds the plugin plays.
package org.bukkit;

public enum Sound { BLOCK_CAMPFIRE_CRACKLE }
