// Paper API stand-in.
package org.bukkit.damage;

import org.bukkit.entity.Entity;

public record DamageSource(DamageType getDamageType, Entity getCausingEntity, Entity getDirectEntity) {}
