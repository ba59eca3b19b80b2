// Minecraft stand-in.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Witch extends Monster {
  public Witch(EntityType<? extends Witch> type, Level level) { super(type, level); }
}
