// Stands in for org.bukkit.entity.Phantom.
package org.bukkit.entity;

public class Phantom extends Mob implements Enemy {}
