// Stands in for org.bukkit.entity.Animals.
package org.bukkit.entity;

public abstract class Animals extends Mob {}
