// Stands in for org.bukkit.entity.Rabbit.
package org.bukkit.entity;

public class Rabbit extends Animals {}
