// Minecraft stand-in.
package net.minecraft.server;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
public final class Bootstrap {
  private static volatile boolean isBootstrapped;

  private Bootstrap() {}

  public static synchronized void bootStrap() {
    if (isBootstrapped) return;
    isBootstrapped = true;
    // Only initialises these classes, while Minecraft's bootStrap also sets up its built-in
    // registries and other systems.
    for (Class<?> c : List.of(Blocks.class, Items.class, DataComponents.class, Enchantments.class, EntityType.class, VillagerProfession.class, VillagerTrades.class, CreativeModeTabs.class, GameRules.class)) {
      try {
        Class.forName(c.getName(), true, c.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
