// Stand-in for Minecraft's InteractionHand: the main hand or the offhand.
package net.minecraft.world;
public enum InteractionHand { MAIN_HAND, OFF_HAND }
