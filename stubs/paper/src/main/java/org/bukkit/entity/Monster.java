// Paper API stand-in.
package org.bukkit.entity;

public abstract class Monster extends Mob implements Enemy {}
