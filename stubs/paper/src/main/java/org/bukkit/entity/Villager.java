// Paper API stand-in.
package org.bukkit.entity;

import com.destroystokyo.paper.event.entity.EntityZapEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityTransformEvent;

public class Villager extends AbstractVillager {
  /**
   * No difficulty check here; Minecraft turns a villager into a witch only when not on peaceful.
   */
  @Override public void thunderHit(LightningStrike bolt) {
    if (!new EntityZapEvent(this, bolt).callEvent() || !new EntityTransformEvent(this, EntityTransformEvent.TransformReason.LIGHTNING).callEvent()) return;
    remove();
    getWorld().spawn(getLocation(), Witch.class, SpawnReason.LIGHTNING);
  }
}
