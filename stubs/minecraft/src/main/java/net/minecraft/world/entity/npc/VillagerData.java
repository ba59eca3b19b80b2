// Minecraft stand-in.
package net.minecraft.world.entity.npc;
public record VillagerData(VillagerProfession getProfession, int getLevel) {}
