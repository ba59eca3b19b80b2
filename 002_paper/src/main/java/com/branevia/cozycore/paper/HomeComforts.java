package com.branevia.cozycore.paper;

import com.destroystokyo.paper.event.entity.EntityZapEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.advancement.Advancement;
import org.bukkit.block.Block;
import org.bukkit.damage.DamageSource;
import org.bukkit.damage.DamageType;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.AbstractVillager;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Enemy;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Player;
import org.bukkit.entity.Tameable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityTransformEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.weather.LightningStrikeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.tag.DamageTypeTags;

/**
 * The small comforts that come with a hearth: items last longer at home,
 * players and pets take no fall damage, home animals are spared, some blocks
 * drop themselves, the hotbar and armour can be kept on death, and
 * advancements are awarded.
 */
final class HomeComforts implements Listener {

    /**
     * Ticks, at 20 a second: 6000 is the usual five-minute item lifetime and 1200 is one minute.
     */
    private static final int LIFETIME = 6000;
    private static final int MINUTE = 1200;

    /** The hotbar, the armour slots and the off hand. */
    private static final int[] KEPT_SLOTS = {0, 1, 2, 3, 4, 5, 6, 7, 8, 36, 37, 38, 39, 40};

    /** How close a player must be to a spared blast to be awarded. */
    private static final double NEAR = 24;

    /** Ticks to wait before restoring a mushroom cow's variant after a strike. */
    private static final long BOLT_GONE = 10;

    private final CozyCorePlugin plugin;
    private final Hearths hearths;
    private final HearthItems items;
    private final Set<Material> keepsAtHome;
    private final NamespacedKey extraKey;

    HomeComforts(CozyCorePlugin plugin, Hearths hearths, HearthItems items) {
        this.plugin = plugin;
        this.hearths = hearths;
        this.items = items;
        this.keepsAtHome = readKeepsAtHome(plugin);
        this.extraKey = new NamespacedKey(plugin, "extra_ticks");
    }

    /** Reads the block list from keeps_at_home.json in the plugin jar. */
    private static Set<Material> readKeepsAtHome(CozyCorePlugin plugin) {
        Set<Material> blocks = EnumSet.noneOf(Material.class);
        try (InputStream in = plugin.getResource("keeps_at_home.json")) {
            if (in == null) {
                plugin.getLogger().warning(
                        "keeps_at_home.json is missing from the jar, so no blocks drop themselves at home");
                return blocks;
            }
            for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("values")) {
                // Names matchMaterial doesn't recognise are skipped. A failure partway keeps
                // whatever was read before it.
                Material block = Material.matchMaterial(value.getAsString());
                if (block != null) {
                    blocks.add(block);
                }
            }
        } catch (Exception e) {
            plugin.getLogger().warning("Couldn't read keeps_at_home.json, so no blocks drop themselves at home: " + e);
        }
        return blocks;
    }

    /** How many blocks drop themselves at home. */
    int keepsAtHomeCount() {
        return keepsAtHome.size();
    }

    /** Non-hostile animals and villagers. */
    static boolean isHomeAnimal(Entity entity) {
        return (entity instanceof Animals && !(entity instanceof Enemy)) || entity instanceof AbstractVillager;
    }

    /** A player, or something a player took the trouble to tame. */
    static boolean isPlayerOrPet(Entity entity) {
        return entity instanceof Player
                || (entity instanceof Tameable pet && pet.isTamed());
    }

    /**
     * Items lying at home are kept beyond the usual despawn time, a minute at
     * a time, until the configured number of minutes is reached.
     */
    @EventHandler(ignoreCancelled = true)
    public void onDespawn(ItemDespawnEvent event) {
        Item item = event.getEntity();

        // Items nobody can ever pick up are left alone.
        if (item.getPickupDelay() >= Short.MAX_VALUE) {
            return;
        }

        int extra = item.getPersistentDataContainer().getOrDefault(extraKey, PersistentDataType.INTEGER, 0);
        int grace = plugin.hearthItemMinutes() * MINUTE;

        // Time still owed beyond the normal lifetime and what was already given.
        int owed = grace - LIFETIME - extra;

        if (owed <= 0 || !hearths.protects(item.getLocation())) {
            return;
        }
        int given = Math.min(MINUTE, owed);

        event.setCancelled(true);
        // The running total lives on the item itself, so it carries across repeated despawn
        // attempts.
        item.getPersistentDataContainer().set(extraKey, PersistentDataType.INTEGER, extra + given);

        // Set the item's age back on the next tick.
        Bukkit.getScheduler().runTask(plugin, () -> {
            if (item.isValid()) {
                // Setting the age to 6000 minus given leaves exactly given ticks until the next
                // despawn, for example 4800 leaves 1200.
                item.setTicksLived(LIFETIME - given);
            }
        });
    }

    /**
     * Players and tamed pets at home take no fall damage; home animals on
     * guarded ground are spared fire, lightning and blasts of sparing mobs.
     */
    @EventHandler(ignoreCancelled = true)
    public void onDamage(EntityDamageEvent event) {
        Entity entity = event.getEntity();

        // Fall checks use protects, not guards, so players and pets are spared even with build
        // protection off. The return keeps falls out of the animal checks.
        if (event.getCause() == EntityDamageEvent.DamageCause.FALL) {
            if (isPlayerOrPet(entity) && hearths.protects(entity.getLocation())) {
                event.setCancelled(true);
            }
            return;
        }

        // guards makes the animal protection depend on the build-protection switch.
        if (isHomeAnimal(entity) && sparesAnimal(event.getDamageSource())
                && hearths.guards(entity.getLocation().getBlock())) {
            event.setCancelled(true);
        }
    }

    /** Whether the damage is fire, lightning, or an explosion caused by a sparing mob. */
    private static boolean sparesAnimal(DamageSource source) {
        DamageType type = source.getDamageType();
        if (DamageTypeTags.IS_FIRE.isTagged(type) || DamageTypeTags.IS_LIGHTNING.isTagged(type)) {
            return true;
        }
        // Both entities are tested so a ghast's fireball matches by its shooter, and a creeper
        // matches directly.
        return DamageTypeTags.IS_EXPLOSION.isTagged(type)
                && (sparingMob(source.getCausingEntity()) || sparingMob(source.getDirectEntity()));
    }

    private static boolean sparingMob(Entity entity) {
        return entity != null && HomeGuard.sparingMob(entity);
    }

    /** Home animals on guarded ground are not transformed by lightning. */
    @EventHandler(ignoreCancelled = true)
    public void onTransform(EntityTransformEvent event) {
        if (event.getTransformReason() == EntityTransformEvent.TransformReason.LIGHTNING
                && isHomeAnimal(event.getEntity()) && hearths.guards(event.getEntity().getLocation().getBlock())) {
            event.setCancelled(true);
        }
    }

    @EventHandler(ignoreCancelled = true)
    public void onZap(EntityZapEvent event) {
        if (isHomeAnimal(event.getEntity())
                && hearths.guards(event.getEntity().getLocation().getBlock())) {
            event.setCancelled(true);
        }
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onLightning(LightningStrikeEvent event) {
        // The half-extents 4, 4, 4 give a box around the bolt.
        for (Entity entity : event.getLightning().getNearbyEntities(4, 4, 4)) {
            if (!(entity instanceof MushroomCow cow) || !hearths.guards(cow.getLocation().getBlock())) {
                continue;
            }
            // Put the original variant back once the strike has passed.
            MushroomCow.Variant variant = cow.getVariant();
            Bukkit.getScheduler().runTaskLater(plugin, () -> {
                if (cow.isValid()) {
                    cow.setVariant(variant);
                }
            }, BOLT_GONE);
        }
    }

    /**
     * Blocks from keeps_at_home.json, broken at home outside creative mode,
     * drop themselves. Broken ice leaves no water behind.
     */
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onBreak(BlockBreakEvent event) {
        Block block = event.getBlock();

        if (!keepsAtHome.contains(block.getType()) || event.getPlayer().getGameMode() == GameMode.CREATIVE
                || !hearths.protects(block)) {
            return;
        }
        // The type is read now, because by the scheduled task the block is already broken.
        Material type = block.getType();
        event.setDropItems(false);
        block.getWorld().dropItemNaturally(block.getLocation().add(0.5, 0.5, 0.5), ItemStack.of(type));

        if (type == Material.ICE) {
            // Checked a tick later because the water only appears once the break completes. Only
            // water in that block is cleared.
            Bukkit.getScheduler().runTask(plugin, () -> {
                if (block.getType() == Material.WATER) {
                    block.setType(Material.AIR);
                }
            });
        }
    }

    /**
     * When enabled, the hotbar, armour and off hand are kept on death, except
     * items with the curse of vanishing.
     */
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onDeath(PlayerDeathEvent event) {
        // With keepInventory on, everything is kept already, and adding stacks here would double
        // them.
        if (!plugin.keepHotbarOnDeath() || event.getKeepInventory()) {
            return;
        }
        PlayerInventory inventory = event.getEntity().getInventory();
        List<ItemStack> drops = event.getDrops();

        for (int slot : KEPT_SLOTS) {
            ItemStack stack = inventory.getItem(slot);
            if (stack == null || stack.isEmpty() || stack.containsEnchantment(Enchantment.VANISHING_CURSE)) {
                continue;
            }
            event.getItemsToKeep().add(stack);

            // Remove one matching drop per kept stack
            for (int i = 0; i < drops.size(); i++) {
                if (drops.get(i).equals(stack)) {
                    drops.remove(i);
                    break;
                }
            }
        }
    }

    /** Crafting a hearth item awards an advancement. */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onCraft(CraftItemEvent event) {
        if (items.styleOf(event.getRecipe().getResult()) == null
                || !(event.getWhoClicked() instanceof Player player)) {
            return;
        }
        award(player, "the_kettles_on");
    }

    /** Awards every player near a spared blast. */
    void safeAndSound(Location centre) {
        for (Player player : centre.getWorld().getPlayers()) {
            // 24*24 = 576, so players strictly within 24 blocks of the blast are awarded.
            if (player.getLocation().distanceSquared(centre) < NEAR * NEAR) {
                award(player, "safe_and_sound");
            }
        }
    }

    private static void award(Player player, String name) {
        // The advancement key is cozy_core:cozy/<name> and its criterion shares the name. If the
        // advancement isn't loaded, nothing happens.
        Advancement advancement = Bukkit.getAdvancement(new NamespacedKey("cozy_core", "cozy/" + name));
        if (advancement != null) {
            player.getAdvancementProgress(advancement).awardCriteria(name);
        }
    }
}
