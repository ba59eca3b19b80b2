// Stands in for org.bukkit.entity.Zombie.
package org.bukkit.entity;

public class Zombie extends Monster {}
