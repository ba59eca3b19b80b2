// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
public class CreativeModeTab {
  public static final List<BiConsumer<ResourceKey<CreativeModeTab>, Output>> CONTENTS_LISTENERS = new ArrayList<>();
  private final DisplayItemsGenerator generator;
  private List<ItemStack> displayItems = List.of();

  public CreativeModeTab(DisplayItemsGenerator generator) { this.generator = generator; }

  public void buildContents() {
    List<ItemStack> items = new ArrayList<>();
    // Collects stacks with no checks, unlike Minecraft's builder, which rejects a stack whose
    // count is not 1 or one added twice.
    Output output = items::add;
    generator.accept(output);
    ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(this));
    for (BiConsumer<ResourceKey<CreativeModeTab>, Output> listener : CONTENTS_LISTENERS) listener.accept(key, output);
    displayItems = items;
  }

  public Collection<ItemStack> getDisplayItems() { return displayItems; }

  public interface Output {
    void accept(ItemStack stack);
    default void accept(ItemLike item) { accept(new ItemStack(item)); }
  }

  public interface DisplayItemsGenerator {
    void accept(Output output);
  }
}
