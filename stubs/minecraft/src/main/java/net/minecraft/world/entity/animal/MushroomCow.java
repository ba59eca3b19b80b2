// Minecraft stand-in.
package net.minecraft.world.entity.animal;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class MushroomCow extends Cow {
  private MushroomType variant = MushroomType.RED;

  public MushroomCow(EntityType<? extends MushroomCow> type, Level level) { super(type, level); }
  /**
   * Unlike Minecraft's, a repeated bolt toggles again.
   */
  public void thunderHit(ServerLevel level, LightningBolt bolt) { variant = variant == MushroomType.RED ? MushroomType.BROWN : MushroomType.RED; }

  public enum MushroomType { RED, BROWN }
}
