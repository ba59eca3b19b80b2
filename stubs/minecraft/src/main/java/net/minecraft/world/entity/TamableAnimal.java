// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public abstract class TamableAnimal extends Animal {
  private boolean tame, orderedToSit, inSittingPose;
  private UUID ownerUUID;

  protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

  public boolean isTame() { return tame; }
  /**
   * Only sets the flag and owner; Minecraft also fires the tame-animal advancement trigger.
   */
  public void tame(Player player) { tame = true; ownerUUID = player.getUUID(); }
  public LivingEntity getOwner() { return ownerUUID == null ? null : level().getPlayerByUUID(ownerUUID); }
  public boolean isOrderedToSit() { return orderedToSit; }
  public void setInSittingPose(boolean sitting) { inSittingPose = sitting; }
}
