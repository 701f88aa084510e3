// Stand-in.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
  private final List<Object> ingredients = new ArrayList<>();
  private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result) {
    super("minecraft:crafting_shapeless", category, result);
    json.put("ingredients", ingredients);
  }
  public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) { return new ShapelessRecipeBuilder(category, result); }
  public ShapelessRecipeBuilder requires(ItemLike item) { ingredients.add(Map.of("item", id(item))); return this; }
}
