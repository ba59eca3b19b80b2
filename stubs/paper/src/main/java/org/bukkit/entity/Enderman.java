// Paper API stand-in.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.entity.EntityChangeBlockEvent;

public class Enderman extends Monster {
  public boolean pickUp(Block block) {
    if (!new EntityChangeBlockEvent(this, block, Material.AIR).callEvent()) return false;
    block.setType(Material.AIR);
    return true;
  }
}
