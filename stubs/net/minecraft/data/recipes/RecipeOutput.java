// Stand-in.
package net.minecraft.data.recipes;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

/**
 * Takes raw JSON, where the game's accept takes a recipe object and its advancement.
 */
public interface RecipeOutput { void accept(ResourceLocation id, Map<String, Object> json); }
