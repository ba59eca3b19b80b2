// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
  private final EntityType<?> type;
  private final Level level;
  protected final RandomSource random = RandomSource.create();
  protected UUID uuid = UUID.randomUUID();
  private double x, y, z;
  private float yRot, xRot;
  public int tickCount;
  private boolean removed;
  private int remainingFireTicks;
  private final Set<String> tags = new HashSet<>();
  private Component customName;
  private Entity vehicle;

  public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

  public EntityType<?> getType() { return type; }
  public Level level() { return level; }
  public RandomSource getRandom() { return random; }
  public UUID getUUID() { return uuid; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public float getYRot() { return yRot; }
  public float getXRot() { return xRot; }
  public Vec3 position() { return new Vec3(x, y, z); }
  public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
  public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
  public double distanceToSqr(double x, double y, double z) { double dx = this.x - x, dy = this.y - y, dz = this.z - z; return dx * dx + dy * dy + dz * dz; }
  public double distanceToSqr(Entity other) { return distanceToSqr(other.x, other.y, other.z); }
  public AABB getBoundingBox() { double w = type.getWidth() / 2; return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w); }
  public DamageSources damageSources() { return level.damageSources(); }
  public RegistryAccess registryAccess() { return level.registryAccess(); }

  public void tick() {
    tickCount++;
    if (remainingFireTicks > 0 && !level.isClientSide) {
      if (remainingFireTicks % 20 == 0) hurt(damageSources().onFire(), 1.0F);
      remainingFireTicks--;
    }
  }

  public boolean hurt(DamageSource source, float amount) { return false; }
  public void discard() { removed = true; }
  public boolean isRemoved() { return removed; }
  public boolean isAlive() { return !removed; }
  public boolean isSpectator() { return false; }
  public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20)); }
  public boolean isOnFire() { return remainingFireTicks > 0; }
  public Set<String> getTags() { return tags; }
  public boolean addTag(String tag) { return tags.add(tag); }
  public boolean removeTag(String tag) { return tags.remove(tag); }
  public boolean hasCustomName() { return customName != null; }
  public boolean isPassenger() { return vehicle != null; }

  public void thunderHit(ServerLevel level, LightningBolt bolt) {
    igniteForSeconds(8.0F);
    hurt(damageSources().lightningBolt(), 5.0F);
  }
  /**
   * Sets no pickup delay on the dropped item, unlike Minecraft.
   */
  public ItemEntity spawnAtLocation(ItemStack stack) {
    if (stack.isEmpty() || level.isClientSide) return null;
    ItemEntity item = new ItemEntity(level, x, y, z, stack);
    level.addFreshEntity(item);
    return item;
  }

  public CompoundTag saveWithoutId(CompoundTag tag) {
    ListTag pos = new ListTag();
    pos.add(DoubleTag.valueOf(x)); pos.add(DoubleTag.valueOf(y)); pos.add(DoubleTag.valueOf(z));
    tag.put("Pos", pos);
    // Stores the UUID as a string here, while Minecraft writes it as an int array.
    tag.putString("UUID", uuid.toString());
    // Writes Fire as an int, while Minecraft stores it as a short.
    tag.putInt("Fire", remainingFireTicks);
    addAdditionalSaveData(tag);
    return tag;
  }

  public void load(CompoundTag tag) {
    ListTag pos = tag.getList("Pos");
    setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
    uuid = UUID.fromString(tag.getString("UUID"));
    remainingFireTicks = tag.getInt("Fire");
    readAdditionalSaveData(tag);
  }

  protected abstract void addAdditionalSaveData(CompoundTag tag);
  protected abstract void readAdditionalSaveData(CompoundTag tag);
}
