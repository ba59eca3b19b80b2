// Stand-in for Minecraft's Unit: the one value of a marker component.
package net.minecraft.util;
public enum Unit { INSTANCE }
