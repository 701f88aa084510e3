/*
 * Builds the container view of one workbench: the player's main inventory and hotbar, then the
 * five slots of the entity's item handler, then two synced integers. The four-argument constructor
 * takes the entity and its data directly. The buffer constructor, used when the client opens the
 * menu, rebuilds the same layout from the position the block sent. Shift-clicks move stacks
 * between the player's slots and the first four workbench slots. Closing the menu calls the
 * entity's MenuClose.
 */
package net.alnovia.advance_artifacts.screen;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.alnovia.advance_artifacts.block.ModBlocks;
import net.alnovia.advance_artifacts.block.entity.ArtifactsWorkbenchEntity;

// Menu indices 0 to 35 are the player's slots, 36 to 40 the workbench's 0 to 4.
public class ArtifactsWorkbenchMenu extends AbstractContainerMenu {
    /**
     * This is the entity whose item handler backs the five workbench slots and whose position
     * stillValid checks.
     */
    public final ArtifactsWorkbenchEntity blockEntity;

    public ArtifactsWorkbenchMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf extraData) {
        // The position read here is the one the block wrote in openMenu. The entity found there
        // must be a workbench entity for the cast below to succeed. SimpleContainerData(2) starts
        // at zero and is filled by the server's data sync.
        this(containerId, inventory, inventory.player.level().getBlockEntity(extraData.readBlockPos()), new SimpleContainerData(2));
    }

    public ArtifactsWorkbenchMenu(int containerId, Inventory inventory, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.ARTIFACTS_WORKBENCH_MENU.get(), containerId);
        this.blockEntity = (ArtifactsWorkbenchEntity) entity;

        // Main inventory indices 9 to 35 fill menu indices 0 to 26. For example, row 2, column 8
        // is inventory index 8 + 18 + 9 = 35, drawn at x = 8 + 144 = 152, y = 84 + 36 = 120.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        // Hotbar indices 0 to 8 follow as menu indices 27 to 35 on the row at y = 142.
        for (int column = 0; column < 9; column++) {
            this.addSlot(new Slot(inventory, column, 8 + column * 18, 142));
        }

        // The coordinates match the JEI layout the tests check. Handler slot 0 (mimic soul) is at
        // 51,45, slot 1 (template) at 51,15, slot 2 (blueprint) at 22,45, slot 3 (rune) at 21,15,
        // and slot 4 (result) at 129,27.
        this.addSlot(new SlotItemHandler(this.blockEntity.inventory, 0, 51, 45));
        this.addSlot(new SlotItemHandler(this.blockEntity.inventory, 1, 51, 15));
        this.addSlot(new SlotItemHandler(this.blockEntity.inventory, 2, 22, 45));
        this.addSlot(new SlotItemHandler(this.blockEntity.inventory, 3, 21, 15));
        this.addSlot(new SlotItemHandler(this.blockEntity.inventory, 4, 129, 27));

        // The two integers in data are kept in step with the client by the menu's data-slot sync.
        this.addDataSlots(data);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot sourceSlot = this.slots.get(index);
        // Returning EMPTY ends vanilla's repeated shift-click loop, which keeps calling this
        // method while it returns a matching stack.
        if (!sourceSlot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack sourceStack = sourceSlot.getItem();
        ItemStack copyOfSourceStack = sourceStack.copy();
        // The end index of moveItemStackTo is exclusive. From the player (index below 36), stacks
        // go only into 36 to 39, the four input slots, never the result slot 40. From any
        // workbench slot they go back to 0 to 35. The move shrinks sourceStack in place, merging
        // into partial stacks before empty slots. Each slot's own limits apply, so 16 mimic souls
        // leave 15 behind.
        if (!(index < 36 ? this.moveItemStackTo(sourceStack, 36, 40, false) : this.moveItemStackTo(sourceStack, 0, 36, false))) {
            return ItemStack.EMPTY;
        }
        // An emptied slot is set to EMPTY so that no zero-count stack stays in it. Otherwise
        // setChanged reports the reduced count.
        if (sourceStack.isEmpty()) {
            sourceSlot.set(ItemStack.EMPTY);
        } else {
            sourceSlot.setChanged();
        }
        // The copy holds the stack as it was before moving, which is what the caller compares
        // against.
        return copyOfSourceStack;
    }

    @Override
    public boolean stillValid(Player player) {
        // This closes the menu once the block at the entity's position is no longer the workbench
        // or the player is out of reach.
        return stillValid(ContainerLevelAccess.create(this.blockEntity.getLevel(), this.blockEntity.getBlockPos()), player, ModBlocks.ARTIFACTS_BLOCK.get());
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        // This runs after the base cleanup, on whichever side the menu is closed. The tests see
        // the block-state properties reflect the slot contents only after this call.
        this.blockEntity.MenuClose();
    }
}
