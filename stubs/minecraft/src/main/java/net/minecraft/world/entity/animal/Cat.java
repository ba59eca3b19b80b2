// Minecraft stand-in.
package net.minecraft.world.entity.animal;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Cat extends TamableAnimal {
  private boolean lying;

  public Cat(EntityType<? extends Cat> type, Level level) { super(type, level); }
  /**
   * Registers no goals, unlike Minecraft's cat.
   */
  protected void registerGoals() {}
  public boolean isLying() { return lying; }
  public void setLying(boolean lying) { this.lying = lying; }
}
