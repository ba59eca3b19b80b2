// Paper API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.*;
/**
 * Lacks the transformed entity that Bukkit passes in and returns.
 */
public class EntityTransformEvent extends Event implements Cancellable {
  public enum TransformReason { LIGHTNING }
  private final Entity entity;
  private final TransformReason reason;
  public EntityTransformEvent(Entity entity, TransformReason reason) { this.entity = entity; this.reason = reason; }
  public Entity getEntity() { return entity; }
  public TransformReason getTransformReason() { return reason; }
}
