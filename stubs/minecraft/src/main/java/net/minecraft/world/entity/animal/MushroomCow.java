// Minecraft stand-in.
package net.minecraft.world.entity.animal;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class MushroomCow extends Cow {
  private MushroomType variant = MushroomType.RED;
  private UUID lastLightningBoltUUID;

  public MushroomCow(EntityType<? extends MushroomCow> type, Level level) { super(type, level); }
  public MushroomType getVariant() { return variant; }
  public void setVariant(MushroomType variant) { this.variant = variant; }

  public void thunderHit(ServerLevel level, LightningBolt bolt) {
    if (bolt.getUUID().equals(lastLightningBoltUUID)) return;
    setVariant(variant == MushroomType.RED ? MushroomType.BROWN : MushroomType.RED);
    lastLightningBoltUUID = bolt.getUUID();
  }


  public enum MushroomType { RED, BROWN }
}
