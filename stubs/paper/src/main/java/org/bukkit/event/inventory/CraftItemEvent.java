// Paper API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.Recipe;
public class CraftItemEvent extends Event implements Cancellable {
  private final Recipe recipe;
  private final Player who;
  public CraftItemEvent(Recipe recipe, Player who) { this.recipe = recipe; this.who = who; }
  public Recipe getRecipe() { return recipe; }
  public Player getWhoClicked() { return who; }
}
