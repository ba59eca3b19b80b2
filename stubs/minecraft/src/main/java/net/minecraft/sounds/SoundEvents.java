// Minecraft stand-in.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public final class SoundEvents {
  public static final SoundEvent CAMPFIRE_CRACKLE = new SoundEvent(ResourceLocation.withDefaultNamespace("block.campfire.crackle"));

  private SoundEvents() {}
}
