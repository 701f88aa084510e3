// Stand-in.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
  private final List<String> pattern = new ArrayList<>();
  private final Map<String, Object> key = new LinkedHashMap<>();
  private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
    super("minecraft:crafting_shaped", category, result);
    json.put("key", key);
    json.put("pattern", pattern);
  }
  public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }
  /**
   * Rows are not checked for equal width or undefined symbols, which the game's builder rejects
   * when saving.
   */
  public ShapedRecipeBuilder pattern(String row) { pattern.add(row); return this; }
  public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
    key.put(symbol.toString(), Map.of("item", id(item)));
    return this;
  }
}
