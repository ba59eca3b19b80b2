// Minecraft stand-in.
package net.minecraft.world.entity.item;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class ItemEntity extends Entity {
  private static final int LIFETIME = 6000;
  private int age;
  private ItemStack item = ItemStack.EMPTY;

  public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
  public ItemEntity(Level level, double x, double y, double z, ItemStack item) { this(EntityType.ITEM, level); setPos(x, y, z); this.item = item; }

  public ItemStack getItem() { return item; }

  public void tick() {
    super.tick();
    if (age != -32768) ++age;
    if (!level().isClientSide && age >= LIFETIME) discard();
  }

  public void addAdditionalSaveData(CompoundTag tag) {
    // Writes Age as an int, while Minecraft stores it as a short.
    tag.putInt("Age", age);
    if (!item.isEmpty()) tag.put("Item", item.save(registryAccess()));
  }

  public void readAdditionalSaveData(CompoundTag tag) {
    age = tag.getInt("Age");
    item = ItemStack.parseOptional(registryAccess(), tag.getCompound("Item"));
    if (item.isEmpty()) discard();
  }
}
