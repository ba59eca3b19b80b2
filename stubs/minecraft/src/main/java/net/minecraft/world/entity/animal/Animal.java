// Minecraft stand-in.
package net.minecraft.world.entity.animal;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public abstract class Animal extends PathfinderMob {
  protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
}
