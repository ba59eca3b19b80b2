// Paper API stand-in.
package org.bukkit.entity;

public abstract class Animals extends Mob {}
