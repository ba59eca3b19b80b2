// Minecraft stand-in.
package net.minecraft.world.entity;
public enum MobCategory { MONSTER, CREATURE, MISC }
