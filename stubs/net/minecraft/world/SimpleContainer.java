// Stand-in.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
  private final NonNullList<ItemStack> items;
  public SimpleContainer(int size) { this.items = NonNullList.withSize(size, ItemStack.EMPTY); }
  public int getContainerSize() { return items.size(); }
  public ItemStack getItem(int slot) { return items.get(slot); }
  /**
   * No count capping or change marking, unlike Minecraft.
   */
  public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
}
