// Stands in for io.papermc.paper.command.brigadier.CommandSourceStack: who runs a command, where, and as whom.
package io.papermc.paper.command.brigadier;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;

public record CommandSourceStack(CommandSender getSender, Location getLocation, Entity getExecutor) {}
