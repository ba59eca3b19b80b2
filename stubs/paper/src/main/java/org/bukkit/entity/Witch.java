// Stands in for org.bukkit.entity.Witch.
package org.bukkit.entity;

public class Witch extends Monster {}
