// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Slot {
  private final SimpleContainer container;
  private final int slot;
  public Slot(SimpleContainer container, int slot, int x, int y) { this.container = container; this.slot = slot; }
  public boolean mayPlace(ItemStack stack) { return true; }
  public ItemStack getItem() { return container.getItem(slot); }
  public boolean hasItem() { return !getItem().isEmpty(); }
  /**
   * Skips setChanged, which the game's Slot.set calls after storing the stack.
   */
  public void set(ItemStack stack) { container.setItem(slot, stack); }
  public void setChanged() { }
  public int getMaxStackSize(ItemStack stack) { return stack.getMaxStackSize(); }
}
