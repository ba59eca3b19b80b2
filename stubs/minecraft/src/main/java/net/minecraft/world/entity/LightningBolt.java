// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
public class LightningBolt extends Entity {
  public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

  /**
   * Strikes and discards within its first tick, while Minecraft's bolt lasts several ticks.
   */
  public void tick() {
    super.tick();
    if (level() instanceof ServerLevel server)
      for (Entity e : server.getEntities(this, getBoundingBox().inflate(3.0))) e.thunderHit(server, this);
    discard();
  }

  protected void addAdditionalSaveData(CompoundTag tag) {}
  protected void readAdditionalSaveData(CompoundTag tag) {}
}
