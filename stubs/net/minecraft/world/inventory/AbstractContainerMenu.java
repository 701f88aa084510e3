// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
  public final NonNullList<Slot> slots = NonNullList.create();
  protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { }
  /**
   * Checks only the block, where the game also requires the player to be near it.
   */
  protected static boolean stillValid(ContainerLevelAccess access, Player player, Block targetBlock) {
    return access.level().getBlockState(access.pos()).is(targetBlock);
  }
  protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
  /**
   * Tracks nothing, where the game syncs these values to the client.
   */
  protected void addDataSlots(ContainerData data) { }
  public abstract ItemStack quickMoveStack(Player player, int index);
  public abstract boolean stillValid(Player player);
  public void removed(Player player) { }
  // No merging: the first empty slot that takes the stack gets it.
  protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
    for (int i = startIndex; i < endIndex; i++) {
      Slot slot = slots.get(reverseDirection ? startIndex + endIndex - 1 - i : i);
      if (slot.getItem().isEmpty() && slot.mayPlace(stack)) { slot.set(stack.split(slot.getMaxStackSize(stack))); return true; }
    }
    return false;
  }
}
