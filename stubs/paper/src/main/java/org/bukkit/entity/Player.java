// Paper API stand-in.
package org.bukkit.entity;

import java.util.*;
import net.kyori.adventure.text.Component;
import org.bukkit.*;
import org.bukkit.advancement.*;
import org.bukkit.block.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.*;

public class Player extends LivingEntity implements CommandSender {
  private final String name;
  private final PlayerInventory inventory = new PlayerInventory();
  private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();
  private GameMode gameMode = GameMode.SURVIVAL;
  private boolean op;
  public final List<Component> messages = new ArrayList<>(), actionBars = new ArrayList<>();
  public final List<Sound> sounds = new ArrayList<>();

  public Player(String name) { this.name = name; }
  @Override public String getName() { return name; }
  public PlayerInventory getInventory() { return inventory; }
  public GameMode getGameMode() { return gameMode; }
  public void setGameMode(GameMode mode) { gameMode = mode; }
  public void setOp(boolean op) { this.op = op; }
  /**
   * Returns the op flag for every node; Paper also honours granted permissions and per-node
   * defaults.
   */
  @Override public boolean hasPermission(String permission) { return op; }
  @Override public void sendMessage(Component message) { messages.add(message); }
  public void sendActionBar(Component message) { actionBars.add(message); }
  /**
   * Records only the sound; location, category, volume and pitch are ignored.
   */
  public void playSound(Location at, Sound sound, SoundCategory category, float volume, float pitch) { sounds.add(sound); }
  public AdvancementProgress getAdvancementProgress(Advancement a) { return progress.computeIfAbsent(a, AdvancementProgress::new); }

  @Override protected void die() {
    List<ItemStack> drops = new ArrayList<>();
    for (int i = 0; i < 41; i++) if (inventory.getItem(i) != null) drops.add(inventory.getItem(i));
    PlayerDeathEvent event = new PlayerDeathEvent(this, drops, getWorld().keepInventory);
    event.callEvent();
    if (!event.getKeepInventory()) {
      for (ItemStack drop : event.getDrops()) getWorld().dropItemNaturally(getLocation(), drop);
      for (int i = 0; i < 41; i++) if (!event.getItemsToKeep().contains(inventory.getItem(i))) inventory.setItem(i, null);
    }
    // Resets health at once; Paper leaves the player dead until respawn.
    heal();
  }

  public boolean breakBlock(Block block) {
    BlockBreakEvent event = new BlockBreakEvent(block, this);
    if (!event.callEvent()) return false;
    Material type = block.getType();
    boolean survival = gameMode != GameMode.CREATIVE;
    if (event.isDropItems() && survival && !type.has('n')) getWorld().dropItemNaturally(block.getLocation().add(0.5, 0.5, 0.5), ItemStack.of(type));
    Material below = block.getRelative(BlockFace.DOWN).getType();
    block.setType(type == Material.ICE && survival && (below.isSolid() || below.has('l')) ? Material.WATER : Material.AIR);
    return true;
  }

  public boolean place(Block block) {
    ItemStack hand = inventory.getItemInMainHand();
    Material was = block.getType();
    block.setType(hand.getType(), false);
    if (!new BlockPlaceEvent(block, hand, this, true).callEvent()) { block.setType(was, false); return false; }
    if (gameMode != GameMode.CREATIVE) hand.setAmount(hand.getAmount() - 1);
    return true;
  }

  public ItemStack craft(Material... grid) {
    for (Iterator<Recipe> it = Bukkit.recipeIterator(); it.hasNext();) {
      if (!(it.next() instanceof ShapedRecipe r) || !r.matches(grid)) continue;
      if (!new CraftItemEvent(r, this).callEvent()) return null;
      inventory.addItem(r.getResult());
      return r.getResult();
    }
    return null;
  }
}
