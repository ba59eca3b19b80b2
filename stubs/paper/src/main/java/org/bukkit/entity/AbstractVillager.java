// Stands in for org.bukkit.entity.AbstractVillager.
package org.bukkit.entity;

public abstract class AbstractVillager extends Mob {}
