// Stands in for org.bukkit.entity.Monster.
package org.bukkit.entity;

public abstract class Monster extends Mob implements Enemy {}
