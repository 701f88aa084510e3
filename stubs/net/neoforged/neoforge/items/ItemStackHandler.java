// Stand-in.
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
  protected NonNullList<ItemStack> stacks;
  public ItemStackHandler(int size) { this.stacks = NonNullList.withSize(size, ItemStack.EMPTY); }
  public int getSlots() { return stacks.size(); }
  public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
  public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
  protected int getStackLimit(int slot, ItemStack stack) { return stack.getMaxStackSize(); }
  public boolean isItemValid(int slot, ItemStack stack) { return true; }
  protected void onContentsChanged(int slot) { }
  /**
   * Uses flat id and count keys per slot, not the game's Items list, so tags don't match real
   * saves.
   */
  public CompoundTag serializeNBT(HolderLookup.Provider provider) {
    CompoundTag tag = new CompoundTag();
    for (int i = 0; i < stacks.size(); i++) {
      if (stacks.get(i).isEmpty()) continue;
      tag.putString("id" + i, BuiltInRegistries.ITEM.getKey(stacks.get(i).getItem()).toString());
      tag.putInt("count" + i, stacks.get(i).getCount());
    }
    return tag;
  }
  public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
    for (int i = 0; i < stacks.size(); i++) {
      ResourceLocation id = ResourceLocation.parse(tag.getString("id" + i));
      stacks.set(i, tag.contains("id" + i) ? new ItemStack(BuiltInRegistries.ITEM.get(id), tag.getInt("count" + i)) : ItemStack.EMPTY);
    }
  }
}
