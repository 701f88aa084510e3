// Stand-in.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.level.Level;

public class RecipeManager {
  private final List<RecipeHolder<?>> recipes = new ArrayList<>();
  public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) { this.recipes.clear(); recipes.forEach(this.recipes::add); }
  public List<RecipeHolder<?>> getRecipes() { return recipes; }
  public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
    return recipes.stream().filter(holder -> holder.value().getType() == type).map(holder -> (RecipeHolder<T>) holder).toList();
  }
  public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
    return getAllRecipesFor(type).stream().filter(holder -> holder.value().matches(input, level)).findFirst();
  }
}
