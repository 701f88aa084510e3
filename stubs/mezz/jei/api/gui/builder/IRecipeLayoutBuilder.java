// Stand-in.
package mezz.jei.api.gui.builder;

import java.util.*;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class IRecipeLayoutBuilder {
  /**
   * Slots are kept in a public list here; JEI's builder interface exposes no such list.
   */
  public final List<IRecipeSlotBuilder> slots = new ArrayList<>();
  public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
    IRecipeSlotBuilder slot = new IRecipeSlotBuilder(role, x, y, new ArrayList<>());
    slots.add(slot);
    return slot;
  }
  public record IRecipeSlotBuilder(RecipeIngredientRole role, int x, int y, List<ItemStack> items) {
    public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { items.addAll(List.of(ingredient.getItems())); return this; }
    public IRecipeSlotBuilder addItemStack(ItemStack itemStack) { items.add(itemStack); return this; }
  }
}
