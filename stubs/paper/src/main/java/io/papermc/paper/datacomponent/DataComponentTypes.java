// Paper API stand-in.
package io.papermc.paper.datacomponent;

import net.kyori.adventure.text.Component;

public final class DataComponentTypes {
  public static final DataComponentType<Component> ITEM_NAME = new DataComponentType<>("item_name");
  public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>("custom_name");
  public static final DataComponentType<Boolean> ENCHANTMENT_GLINT_OVERRIDE = new DataComponentType<>("enchantment_glint_override");
}
