// Paper API stand-in.
package org.bukkit.event;

public enum EventPriority { NORMAL, HIGH, HIGHEST, MONITOR }
