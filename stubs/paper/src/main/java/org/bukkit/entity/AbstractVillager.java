// Paper API stand-in.
package org.bukkit.entity;

public abstract class AbstractVillager extends Mob {}
