// Paper API stand-in.
package io.papermc.paper.command.brigadier;

import org.bukkit.Bukkit;

public final class Commands {
  /**
   * The description is discarded, while Paper attaches it to the registered command.
   */
  public void register(String label, String description, BasicCommand command) { Bukkit.getServer().registerCommand(label, command); }
}
