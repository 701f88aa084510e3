// Stand-in.
package net.neoforged.neoforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
  private final ItemStackHandler itemHandler;
  private final int index;
  public SlotItemHandler(ItemStackHandler itemHandler, int index, int xPosition, int yPosition) {
    super(new SimpleContainer(0), index, xPosition, yPosition);
    this.itemHandler = itemHandler;
    this.index = index;
  }
  public boolean mayPlace(ItemStack stack) { return !stack.isEmpty() && itemHandler.isItemValid(index, stack); }
  public ItemStack getItem() { return itemHandler.getStackInSlot(index); }
  public void set(ItemStack stack) { itemHandler.setStackInSlot(index, stack); }
  /**
   * The game instead measures this by a simulated insert into the emptied slot.
   */
  public int getMaxStackSize(ItemStack stack) { return itemHandler.getStackLimit(index, stack); }
}
