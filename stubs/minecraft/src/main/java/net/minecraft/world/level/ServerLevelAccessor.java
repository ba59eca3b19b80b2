// Minecraft stand-in.
package net.minecraft.world.level;
import net.minecraft.server.level.*;
public interface ServerLevelAccessor extends LevelAccessor {
  ServerLevel getLevel();
}
