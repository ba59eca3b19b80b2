// Stands in for org.bukkit.entity.Enemy: a hostile mob.
package org.bukkit.entity;

public interface Enemy {}
