// Paper API stand-in.
package org.bukkit.entity;

public enum SpawnCategory { MONSTER, ANIMAL, MISC }
