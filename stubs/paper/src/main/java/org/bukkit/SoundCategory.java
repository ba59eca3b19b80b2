// Stands in for org.bukkit.SoundCategory.
package org.bukkit;

public enum SoundCategory { AMBIENT }
