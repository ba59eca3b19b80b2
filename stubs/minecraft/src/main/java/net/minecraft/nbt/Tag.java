// Stand-in for Minecraft's NBT Tag: one value of the named binary tag format.
package net.minecraft.nbt;
public interface Tag {
  Tag copy();
}
