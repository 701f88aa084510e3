/*
 * Holds the four stacks placed in the workbench and exposes them by slot number 0 to 3 as fuel,
 * charge, blueprint and rune, the order the recipe's ingredient list mirrors.
 */
package net.alnovia.advance_artifacts.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record ArtifactsWorkbenchRecipeInput(ItemStack fuel, ItemStack charge, ItemStack blueprint, ItemStack rune) implements RecipeInput {
    @Override
    public ItemStack getItem(int slot) {
        return switch (slot)
        {
            case 0 -> fuel;
            case 1 -> charge;
            case 2 -> blueprint;
            case 3 -> rune;
            // A slot outside 0 to 3 throws instead of returning an empty stack.
            default -> throw new IllegalArgumentException("Recipe does not contain slot " + slot);
        };
    }

    @Override
    public int size() {
        return 4;
    }
}
