// Stands in for org.bukkit.entity.Ghast.
package org.bukkit.entity;

public class Ghast extends Mob implements Enemy {}
