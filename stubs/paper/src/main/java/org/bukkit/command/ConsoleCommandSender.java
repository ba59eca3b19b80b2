// Paper API stand-in.
package org.bukkit.command;

import net.kyori.adventure.text.*;

public class ConsoleCommandSender implements CommandSender {
  /**
   * Prints only the plain text parts to standard output, dropping styling.
   */
  @Override public void sendMessage(Component message) { System.out.println(plain(message)); }
  @Override public boolean hasPermission(String permission) { return true; }
  @Override public String getName() { return "CONSOLE"; }
  public static String plain(Component c) {
    StringBuilder b = new StringBuilder(c instanceof TextComponent t ? t.content() : "");
    for (Component child : c.children()) b.append(plain(child));
    return b.toString();
  }
}
