/*
 * Data generator for the mod's crafting and blasting recipes: a shaped mimic soul recipe, a
 * shapeless artifact template recipe, and a loop that pairs each raw blueprint with its finished
 * form through getBlueprint and emits one blasting recipe per pair.
 */
package net.alnovia.advance_artifacts.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;
import net.alnovia.advance_artifacts.item.ModItems;

public class ModRecipeProvider  extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {

        // The pattern is a plus shape of four mimic shards around a chest in the centre, with the
        // corners left empty.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC,ModItems.MIMICSOUL.get())
                .pattern(" A ")
                .pattern("ABA")
                .pattern(" A ")
                .define('A', ModItems.MIMICSHARD.get())
                .define('B', Items.CHEST)
                .unlockedBy("has_mimicshard", has(ModItems.MIMICSHARD)).save(recipeOutput);

        // Four artifact shards in any grid positions make one template.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC,ModItems.ARTIFACTTEMPLATE.get())
                .requires(ModItems.ARTIFACTSHARD)
                .requires(ModItems.ARTIFACTSHARD)
                .requires(ModItems.ARTIFACTSHARD)
                .requires(ModItems.ARTIFACTSHARD)
                .unlockedBy("has_artifactshard", has(ModItems.ARTIFACTSHARD)).save(recipeOutput);

        blueprintSmelting(recipeOutput);

    }
    // One blasting recipe per blueprint kind, turning the raw blueprint into the finished one
    private void blueprintSmelting(RecipeOutput recipeOutput) {
        // Indices 0 to 4 hit each case of getBlueprint once, in the order belt, hand, hat, foot
        // and necklace, so the bound must equal the number of kinds.
        for (int i = 0;  i < 5; i++) {
            Item[] pair = getBlueprint(i);
            List<ItemLike> input = List.of(pair[0]);
            Item output = pair[1];
            // Each result gives 1 experience and takes 200 ticks, which is ten seconds, in a blast
            // furnace. All of these recipes share the recipe book group "blueprint".
            oreBlasting(recipeOutput, input, RecipeCategory.MISC, output, 1f, 200, "blueprint");
        }
    }

    /**
     * Returns the raw blueprint at element 0 and the finished one at element 1. Any index other
     * than 0 to 3 falls through to the necklace pair, so an index of 4 or more still returns a
     * pair.
     */
    private Item[] getBlueprint(int index) {
        return switch (index) {
            case 0 -> new Item[]{ModItems.RAWBELTBLUEPRINT.get(), ModItems.BELTBLUEPRINT.get()};
            case 1 -> new Item[]{ModItems.RAWHANDBLUEPRINT.get(), ModItems.HANDBLUEPRINT.get()};
            case 2 -> new Item[]{ModItems.RAWHATBLUEPRINT.get(), ModItems.HATBLUEPRINT.get()};
            case 3 -> new Item[]{ModItems.RAWFOOTBLUEPRINT.get(), ModItems.FOOTBLUEPRINT.get()};
            default -> new Item[]{ModItems.RAWNECKLACEBLUEPRINT.get(), ModItems.NECKLACEBLUEPRINT.get()};
        };
    }
}
