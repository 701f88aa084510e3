// Stand-in.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

// Keys in the game's order: type first, then by name.
public abstract class RecipeBuilder {
  final Map<String, Object> json = new LinkedHashMap<>();
  private final ItemLike result;
  RecipeBuilder(String type, RecipeCategory category, ItemLike result) {
    this.result = result;
    json.put("type", type);
    json.put("category", category.name().toLowerCase());
  }
  static String id(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).toString(); }
  /**
   * Ignores the criterion and writes no advancement, where the game records it and refuses to save
   * a recipe without one.
   */
  public RecipeBuilder unlockedBy(String name, Object criterion) { return this; }
  public void save(RecipeOutput recipeOutput) { save(recipeOutput, id(result)); }
  void save(RecipeOutput recipeOutput, String id) {
    json.put("result", new TreeMap<>(Map.of("count", 1, "id", id(result))));
    recipeOutput.accept(ResourceLocation.parse(id), json);
  }
}
