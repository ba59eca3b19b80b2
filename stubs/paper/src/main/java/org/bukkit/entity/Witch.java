// Paper API stand-in.
package org.bukkit.entity;

public class Witch extends Monster {}
