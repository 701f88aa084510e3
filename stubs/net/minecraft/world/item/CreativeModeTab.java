// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

// The builder is the tab itself here.
public class CreativeModeTab {
  private Component displayName;
  private Supplier<ItemStack> iconGenerator;
  private DisplayItemsGenerator displayItemsGenerator;
  public static CreativeModeTab builder() { return new CreativeModeTab(); }
  public CreativeModeTab title(Component title) { this.displayName = title; return this; }
  public CreativeModeTab icon(Supplier<ItemStack> icon) { this.iconGenerator = icon; return this; }
  public CreativeModeTab displayItems(DisplayItemsGenerator displayItemsGenerator) {
    this.displayItemsGenerator = displayItemsGenerator;
    return this;
  }
  public CreativeModeTab build() { return this; }
  public Component getDisplayName() { return displayName; }
  public ItemStack getIconItem() { return iconGenerator.get(); }
  public List<ItemStack> getDisplayItems() {
    List<ItemStack> items = new ArrayList<>();
    // Passes null parameters and keeps duplicates, where the game passes display parameters and
    // throws on a repeated stack.
    displayItemsGenerator.accept(null, item -> items.add(new ItemStack(item)));
    return items;
  }
  public interface Output {
    void accept(ItemLike item);
  }
  public interface DisplayItemsGenerator {
    void accept(Object parameters, Output output);
  }
}
