// Paper API stand-in.
package org.bukkit.entity;

public class Phantom extends Mob implements Enemy {}
