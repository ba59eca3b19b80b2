// Minecraft stand-in.
package net.minecraft.world.entity.animal.horse;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.level.*;
public abstract class AbstractHorse extends Animal {
  private boolean tamed;

  protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }
  /**
   * Always false in this stub, since nothing sets tamed; Minecraft's horse has setTamed.
   */
  public boolean isTamed() { return tamed; }
}
