// Minecraft stand-in.
package net.minecraft.world.entity.animal;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;
public class Pig extends Animal {
  public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }

  /**
   * Converts even on peaceful, unlike Minecraft.
   */
  public void thunderHit(ServerLevel level, LightningBolt bolt) { convertTo(EntityType.ZOMBIFIED_PIGLIN, false); }
}
