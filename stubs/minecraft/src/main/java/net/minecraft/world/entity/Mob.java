// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;
public abstract class Mob extends LivingEntity {
  protected final GoalSelector goalSelector = new GoalSelector();
  protected PathNavigation navigation;
  private boolean persistenceRequired;
  private Entity leashHolder;

  protected Mob(EntityType<? extends Mob> type, Level level) {
    super(type, level);
    navigation = new PathNavigation(this);
    if (level != null && !level.isClientSide) registerGoals();
  }

  protected void registerGoals() {}
  public PathNavigation getNavigation() { return navigation; }
  public void setPersistenceRequired() { persistenceRequired = true; }
  /**
   * Ignores keepEquipment and copies only position and rotation, while Minecraft's can carry over
   * equipment, name and other state.
   */
  public <T extends Mob> T convertTo(EntityType<T> type, boolean keepEquipment) {
    T mob = type.create(level());
    mob.moveTo(getX(), getY(), getZ(), getYRot(), getXRot());
    mob.setPersistenceRequired();
    level().addFreshEntity(mob);
    discard();
    return mob;
  }
  public boolean isLeashed() { return leashHolder != null; }
  public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnData) { return spawnData; }

  public void tick() {
    super.tick();
    if (!level().isClientSide && isAlive()) {
      goalSelector.tick();
      navigation.tick();
    }
  }
}
