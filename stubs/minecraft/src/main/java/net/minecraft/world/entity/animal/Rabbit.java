// Minecraft stand-in.
package net.minecraft.world.entity.animal;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Rabbit extends Animal {
  public Rabbit(EntityType<? extends Rabbit> type, Level level) { super(type, level); }
  /**
   * No goals, unlike Minecraft's rabbit.
   */
  protected void registerGoals() {}
}
