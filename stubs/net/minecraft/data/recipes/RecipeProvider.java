// Stand-in.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
  private final PackOutput output;
  public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; }
  protected abstract void buildRecipes(RecipeOutput recipeOutput);
  public void run() { buildRecipes((id, json) -> output.writeJson("data/" + id.namespace() + "/recipe/" + id.path() + ".json", json)); }
  /**
   * Returns the item id string, not the inventory-changed criterion the game builds.
   */
  protected static String has(ItemLike item) { return RecipeBuilder.id(item); }
  protected static String getItemName(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).path(); }
  protected static void oreBlasting(RecipeOutput recipeOutput, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
    for (ItemLike ingredient : ingredients) {
      RecipeBuilder builder = new RecipeBuilder("minecraft:blasting", category, result) { };
      builder.json.putAll(new TreeMap<>(Map.of("cookingtime", cookingTime, "experience", experience, "group", group, "ingredient", Map.of("item", RecipeBuilder.id(ingredient)))));
      builder.save(recipeOutput, getItemName(result) + "_from_blasting_" + getItemName(ingredient));
    }
  }
}
