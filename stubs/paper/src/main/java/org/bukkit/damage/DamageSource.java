// Stands in for org.bukkit.damage.DamageSource: a damage type with its causing and direct entities.
package org.bukkit.damage;

import org.bukkit.entity.Entity;

public record DamageSource(DamageType getDamageType, Entity getCausingEntity, Entity getDirectEntity) {}
