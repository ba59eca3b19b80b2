/*
 * Handles the operator command: execute sends the first argument to give, place, visit or
 * selftest, and suggest offers completions for the word being typed. Each subcommand works from
 * the command source's world and location. It looks lanterns up through Hearths and reports to the
 * sender, plain text for results and red for failures. The command keeps no state beyond the
 * plugin, item, hearth and visitor helpers passed in at construction, and it reads the radius and
 * the comforts helper from the plugin on every use.
 */
package com.branevia.cozycore.paper;

import io.papermc.paper.command.brigadier.BasicCommand;
import io.papermc.paper.command.brigadier.CommandSourceStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Cat;
import org.bukkit.entity.Fox;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Player;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.jspecify.annotations.Nullable;

/**
 * {@code /cozycore give|place|visit|selftest}, so an operator can set up a test home quickly:
 * a lantern in the hand, one placed from here, a visitor brought to the nearest Hearth Lantern,
 * and a pass over whether the plugin's own rules are still working.
 */
final class CozyCoreCommand implements BasicCommand {
  /**
   * Asked for the configured radius and for the comforts helper each time they are needed; neither
   * is cached here.
   */
  private final CozyCorePlugin plugin;
  private final HearthItems items;
  private final Hearths hearths;
  private final Visitors visitors;

  CozyCoreCommand(CozyCorePlugin plugin, HearthItems items, Hearths hearths, Visitors visitors) {
    this.plugin = plugin;
    this.items = items;
    this.hearths = hearths;
    this.visitors = visitors;
  }

  @Override
  public String permission() {
    // Paper lets only senders holding this permission run the command or be offered it.
    return "cozycore.admin";
  }

  @Override
  public Collection<String> suggest(CommandSourceStack source, String[] args) {
    // With no argument, or only the first being typed, the four subcommands are offered.
    if (args.length <= 1) {
      return List.of("give", "place", "visit", "selftest");
    }
    // The style is the second word of give and the fifth of place, after x, y and z, so each gets
    // style words only at that position.
    if ((args[0].equals("give") && args.length == 2) || (args[0].equals("place") && args.length == 5)) {
      return HearthStyle.words();
    }
    if (args[0].equals("visit") && args.length == 2) {
      return List.of("cat", "rabbit", "fox");
    }
    return List.of();
  }

  @Override
  public void execute(CommandSourceStack source, String[] args) {
    CommandSender sender = source.getSender();
    if (args.length == 0) {
      fail(sender, "Usage: /cozycore give [style] [count], /cozycore place <x> <y> <z> [style] [name], /cozycore visit [cat|rabbit|fox], /cozycore selftest");
      return;
    }
    switch (args[0]) {
      case "give" -> give(source, args);
      case "place" -> place(source, args);
      case "visit" -> visit(source, args);
      case "selftest" -> selftest(source);
      default -> fail(sender, "Unknown: " + args[0] + ". Try give, place, visit or selftest.");
    }
  }

  /**
   * Brings a visitor, of the given kind or any, to the nearest Hearth Lantern.
   */
  private void visit(CommandSourceStack source, String[] args) {
    CommandSender sender = source.getSender();
    // Null means any kind. It stays null only when no kind word was given, because an unknown word
    // fails just below.
    Class<? extends Mob> kind = null;
    if (args.length >= 2) {
      kind = switch (args[1]) {
        case "cat" -> Cat.class;
        case "rabbit" -> Rabbit.class;
        case "fox" -> Fox.class;
        default -> null;
      };
      if (kind == null) {
        fail(sender, "Cozy Core: a visitor is a cat, a rabbit or a fox.");
        return;
      }
    }
    World world = source.getLocation().getWorld();
    Hearths.Hearth lantern = nearest(world, source.getLocation());
    // A radius of zero or less is refused too, with the same message as a world holding no
    // lantern.
    if (lantern == null || plugin.radius() <= 0) {
      fail(sender, "Cozy Core: no Hearth Lantern is loaded in " + world.getName() + ".");
      return;
    }
    // Visitors picks the arrival spot; a null result is reported as no open ground.
    Mob visitor = visitors.arrive(world, lantern.pos(), kind);
    if (visitor == null) {
      fail(sender, "Cozy Core: no open ground 16 to 24 blocks from the lantern for a visitor to arrive on.");
      return;
    }
    Location at = visitor.getLocation();
    say(sender, "Cozy Core: a " + visitor.getType().getKey().getKey()
        + " is visiting the lantern at " + lantern.pos().x() + " " + lantern.pos().y() + " "
        + lantern.pos().z() + ", from " + at.getBlockX() + " " + at.getBlockY() + " "
        + at.getBlockZ() + ".");
  }

  private void give(CommandSourceStack source, String[] args) {
    CommandSender sender = source.getSender();
    if (!(source.getExecutor() instanceof Player player)) {
      fail(sender, "Only a player can be given a Hearth Lantern; use /cozycore place from here.");
      return;
    }
    // With no style word the classic lantern is given; an unknown word fails before anything is
    // handed out.
    HearthStyle style = args.length >= 2 ? HearthStyle.byWord(args[1]) : HearthStyle.CLASSIC;
    if (style == null) {
      fail(sender, "No such style: " + args[1] + ". Styles: " + String.join(", ", HearthStyle.words()));
      return;
    }
    int count = 1;
    if (args.length >= 3) {
      try {
        // Clamped to a single stack: "0" or "-5" gives 1, "100" gives 64, and "12" gives 12.
        count = Math.max(1, Math.min(64, Integer.parseInt(args[2])));
      } catch (NumberFormatException e) {
        fail(sender, "The count should be a number.");
        return;
      }
    }
    // What won't fit is dropped at the player's feet.
    player.getInventory().addItem(items.make(style, count)).values()
        .forEach(left -> player.getWorld().dropItemNaturally(player.getLocation(), left));
    // A trailing s makes the plural: a count of 3 in the classic style reads "3 Hearth Lanterns".
    say(sender, "Cozy Core: gave " + player.getName() + " " + count + " "
        + style.label + (count == 1 ? "" : "s") + ".");
  }

  /**
   * Places a Hearth Lantern at the given position: the spot must be empty or already hold a
   * Hearth Lantern, which is then replaced.
   */
  private void place(CommandSourceStack source, String[] args) {
    CommandSender sender = source.getSender();
    if (args.length < 4) {
      fail(sender, "Usage: /cozycore place <x> <y> <z> [style] [name]");
      return;
    }
    int x, y, z;
    try {
      x = Integer.parseInt(args[1]);
      y = Integer.parseInt(args[2]);
      z = Integer.parseInt(args[3]);
    } catch (NumberFormatException e) {
      fail(sender, "The position should be three whole numbers.");
      return;
    }
    HearthStyle style = args.length >= 5 ? HearthStyle.byWord(args[4]) : HearthStyle.CLASSIC;
    if (style == null) {
      fail(sender, "No such style: " + args[4] + ". Styles: " + String.join(", ", HearthStyle.words()));
      return;
    }
    // Every word after the style joins into the name, so "place 1 64 2 soul Old Mill" names the
    // home "Old Mill". A name can only follow a style word.
    String name = args.length >= 6
        ? String.join(" ", Arrays.copyOfRange(args, 5, args.length))
        : null;
    World world = source.getLocation().getWorld();
    Block block = world.getBlockAt(x, y, z);
    // Air, liquid, a replaceable block or an existing Hearth Lantern may be built over; anything
    // else ends the command with nothing changed.
    if (!block.getType().isAir() && !block.isLiquid() && !block.isReplaceable()
        && hearths.at(block) == null) {
      fail(sender, "Cozy Core: there is " + block.getType().getKey().getKey() + " at "
          + x + " " + y + " " + z + "; the lantern needs an empty spot.");
      return;
    }
    // The existing lantern is removed from Hearths before the block is set and the new one is
    // added.
    if (hearths.at(block) != null) {
      hearths.remove(block, false);
    }
    // The block is set with physics applied, then registered with its style and optional name.
    block.setType(style.block, true);
    hearths.add(block, style, name == null ? null : Component.text(name));
    say(sender, "Cozy Core: placed a " + style.label + " at " + x + " " + y + " " + z
        + (name == null ? "" : ", the home called \"" + name + "\"") + ".");
  }

  /**
   * Checks the plugin's rules against the lantern nearest here and reports each, so an operator
   * can watch them pass.
   */
  private void selftest(CommandSourceStack source) {
    CommandSender sender = source.getSender();
    World world = source.getLocation().getWorld();
    Hearths.Hearth lantern = nearest(world, source.getLocation());
    if (lantern == null) {
      fail(sender, "Cozy Core selftest: no Hearth Lantern is loaded in "
          + world.getName() + ". Place one with /cozycore place.");
      return;
    }
    int radius = plugin.radius();
    List<String> failed = new ArrayList<>();
    // Home is the centre of the block above the lantern, and wild lies radius plus 12 blocks
    // further along x. With radius 64 and a lantern at 10 70 -5, home is 10.5 71 -4.5 and wild is
    // 86.5 71 -4.5.
    Location home = new Location(world, lantern.pos().x() + 0.5, lantern.pos().y() + 1,
        lantern.pos().z() + 0.5);
    Location wild = home.clone().add(radius + 12, 0, 0);

    check(failed, sender, "the lantern's spot is home", hearths.protects(home));
    check(failed, sender, "a spot " + (radius + 12) + " blocks out is the wild", !hearths.protects(wild));
    // A refused natural spawn leaves no valid zombie; any zombie that did spawn is removed again.
    Zombie atHome = spawnNaturally(world, home);
    check(failed, sender, "a natural monster spawn at home is refused", atHome == null);
    if (atHome != null) {
      atHome.remove();
    }
    Zombie inWild = spawnNaturally(world, wild);
    // This passes only if the zombie is still valid after spawning, so any refusal of the natural
    // spawn in the wild makes it fail.
    check(failed, sender, "a natural monster spawn in the wild goes through", inWild != null);
    if (inWild != null) {
      inWild.remove();
    }
    // Both keys in each of these two checks have to be found for the check to pass.
    check(failed, sender, "the data pack's recipes are in the game",
        Bukkit.getRecipe(new NamespacedKey("cozy_core", "oak_planks_from_slabs")) != null
            && Bukkit.getRecipe(new NamespacedKey("cozy_core", "oak_fence_from_oak_planks_stonecutting")) != null);
    check(failed, sender, "the advancements tab is in the game",
        Bukkit.getAdvancement(new NamespacedKey("cozy_core", "cozy/safe_and_sound")) != null
            && Bukkit.getAdvancement(new NamespacedKey("cozy_core", "cozy/the_kettles_on")) != null);
    // Counts the blocks that drop themselves inside the protected area.
    int keeps = plugin.comforts().keepsAtHomeCount();
    check(failed, sender, "39 blocks drop themselves at home (" + keeps + ")", keeps == 39);

    // The count of 7 in this message matches the seven check calls above, so it has to change when
    // a check is added or removed.
    if (failed.isEmpty()) {
      say(sender, "Cozy Core selftest: passed (7 checks, radius " + radius + ", lantern at "
          + lantern.pos().x() + " " + lantern.pos().y() + " " + lantern.pos().z() + ")");
    } else {
      fail(sender, "Cozy Core selftest: failed: " + String.join("; ", failed));
    }
  }

  private static @Nullable Zombie spawnNaturally(World world, Location at) {
    // The NATURAL reason makes spawn listeners treat this as a natural spawn. A cancelled spawn
    // leaves an entity that isn't valid, and that is returned as null.
    Zombie zombie = world.spawn(at, Zombie.class, CreatureSpawnEvent.SpawnReason.NATURAL);
    return zombie.isValid() ? zombie : null;
  }

  private static void check(List<String> failed, CommandSender sender, String name, boolean ok) {
    // Each check is reported as it runs; only failures are collected for the closing summary.
    say(sender, (ok ? "ok   " : "FAIL ") + name);
    if (!ok) {
      failed.add(name);
    }
  }

  // Distance is measured across x and z only; height doesn't decide which lantern is nearest.
  private Hearths.@Nullable Hearth nearest(World world, Location to) {
    Hearths.Hearth nearest = null;
    // Starting at the largest long lets the first lantern always win. The strict comparison keeps
    // the earliest of equally near lanterns, and a world with none gives null.
    long best = Long.MAX_VALUE;
    for (Hearths.Hearth hearth : hearths.in(world)) {
      long d = hearth.pos().distanceSqr(to.getX(), to.getZ());
      if (d < best) {
        best = d;
        nearest = hearth;
      }
    }
    return nearest;
  }

  private static void say(CommandSender to, String text) {
    to.sendMessage(Component.text(text));
  }

  private static void fail(CommandSender to, String text) {
    // Red marks a failure; each caller returns right after it.
    to.sendMessage(Component.text(text, NamedTextColor.RED));
  }
}
