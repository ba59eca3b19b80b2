// Minecraft stand-in.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Creeper extends Monster {
  private boolean ignited;
  private int swell;

  public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
  public void ignite() { ignited = true; }

  public void tick() {
    super.tick();
    if (ignited && isAlive() && ++swell >= 30 && !level().isClientSide) {
      level().explode(this, getX(), getY(), getZ(), 3.0F, Level.ExplosionInteraction.MOB);
      discard();
    }
  }
}
