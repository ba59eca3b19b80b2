// Minecraft stand-in.
package net.minecraft.world.entity.npc;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;
public class Villager extends AbstractVillager {
  public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

  public void thunderHit(ServerLevel level, LightningBolt bolt) {
    Witch witch = EntityType.WITCH.create(level);
    witch.moveTo(getX(), getY(), getZ(), getYRot(), getXRot());
    witch.setPersistenceRequired();
    level.addFreshEntity(witch);
    discard();
  }
}
