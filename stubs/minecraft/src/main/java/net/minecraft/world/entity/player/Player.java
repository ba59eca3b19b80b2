// Minecraft stand-in.
package net.minecraft.world.entity.player;
import com.mojang.authlib.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
public abstract class Player extends LivingEntity {
  private final Inventory inventory = new Inventory(this);
  private final GameProfile gameProfile;

  public Player(Level level, GameProfile gameProfile) { super(EntityType.PLAYER, level); this.gameProfile = gameProfile; this.uuid = gameProfile.getId(); }

  public GameProfile getGameProfile() { return gameProfile; }
  public Inventory getInventory() { return inventory; }
  public abstract boolean isSpectator();
  public abstract boolean isCreative();

  public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.getItem(Inventory.SLOT_OFFHAND); }

  protected void dropEquipment() {
    if (level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) return;
    for (int i = 0; i < inventory.getContainerSize(); i++)
      if (EnchantmentHelper.has(inventory.getItem(i), EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) inventory.removeItemNoUpdate(i);
    inventory.dropAll();
  }
  /**
   * Ignores dropAround and includeThrowerName and only spawns the stack at the player, unlike
   * Minecraft, which throws it with motion and can record the thrower.
   */
  public ItemEntity drop(ItemStack stack, boolean dropAround, boolean includeThrowerName) { return spawnAtLocation(stack); }

  protected void addAdditionalSaveData(CompoundTag tag) {
    super.addAdditionalSaveData(tag);
    tag.put("Inventory", inventory.save(new ListTag()));
    tag.putInt("SelectedItemSlot", inventory.selected);
  }

  protected void readAdditionalSaveData(CompoundTag tag) {
    super.readAdditionalSaveData(tag);
    inventory.load(tag.getList("Inventory"));
    inventory.selected = tag.getInt("SelectedItemSlot");
  }
}
