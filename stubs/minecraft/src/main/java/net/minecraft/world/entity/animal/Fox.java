// Minecraft stand-in.
package net.minecraft.world.entity.animal;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Fox extends Animal {
  private boolean sitting;

  public Fox(EntityType<? extends Fox> type, Level level) { super(type, level); }
  /**
   * Registers no goals, unlike Minecraft's fox.
   */
  protected void registerGoals() {}
  public void setSitting(boolean sitting) { this.sitting = sitting; }
}
