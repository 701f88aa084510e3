// Stand-in.
package mezz.jei.api.registration;

import java.util.*;
import mezz.jei.api.recipe.RecipeType;

public class IRecipeRegistration {
  /**
   * A public recipe store per type, absent from JEI's interface.
   */
  public final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();
  public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
    this.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
  }
}
