// Paper API stand-in.
package org.bukkit;

public enum SoundCategory { AMBIENT }
