// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
public abstract class LivingEntity extends Entity {
  private float health = 20.0F;
  private int deathTime;

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

  public float getHealth() { return health; }
  public boolean isDeadOrDying() { return health <= 0; }
  public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
  public float getSpeed() { return 0.25F; }

  public void tick() {
    super.tick();
    if (isDeadOrDying() && ++deathTime >= 20 && !level().isClientSide) discard();
  }

  /**
   * Subtracts the full amount with no armor or invulnerability ticks, unlike Minecraft.
   */
  public boolean hurt(DamageSource source, float amount) {
    if (isRemoved() || isDeadOrDying() || level().isClientSide) return false;
    health = Math.max(0, health - amount);
    if (isDeadOrDying() && level() instanceof ServerLevel server) dropAllDeathLoot(server, source);
    return true;
  }

  /**
   * Writes Health as a double, while Minecraft stores it as a float.
   */
  protected void addAdditionalSaveData(CompoundTag tag) { tag.putDouble("Health", health); }
  protected void readAdditionalSaveData(CompoundTag tag) { if (tag.contains("Health")) health = (float) tag.getDouble("Health"); }

  protected void dropAllDeathLoot(ServerLevel level, DamageSource source) { dropEquipment(); }
  protected void dropEquipment() {}
}
