// Minecraft stand-in.
package net.minecraft.world.entity.animal;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Turtle extends Animal {
  public Turtle(EntityType<? extends Turtle> type, Level level) { super(type, level); }

  public void thunderHit(ServerLevel level, LightningBolt bolt) { hurt(damageSources().lightningBolt(), Float.MAX_VALUE); }
}
