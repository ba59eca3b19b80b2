// Paper API stand-in.
package org.bukkit.entity;

public class Ghast extends Mob implements Enemy {}
