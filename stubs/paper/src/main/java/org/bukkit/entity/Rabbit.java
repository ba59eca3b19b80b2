// Paper API stand-in.
package org.bukkit.entity;

public class Rabbit extends Animals {}
