/*
 * Hooks the artifacts workbench into JEI. It creates the workbench category from JEI's GUI helper,
 * loads every workbench recipe from the client level's recipe manager into that category, and
 * names the artifacts block as its catalyst. The recipe type constant from
 * ArtifactsWorkbenchCategory links all three registrations.
 */
package net.alnovia.advance_artifacts.compat;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.alnovia.advance_artifacts.block.ModBlocks;
import net.alnovia.advance_artifacts.recipe.ArtifactsWorkbenchRecipe;
import net.alnovia.advance_artifacts.recipe.ModRecipes;

@JeiPlugin
public class JEIAdvanceArtifactsPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // Identifies this plugin to JEI and is kept in the mod's own namespace.
        return ResourceLocation.fromNamespaceAndPath("advance_artifacts", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new ArtifactsWorkbenchCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes come from the client level's recipe manager, so a client level must already be
        // loaded when JEI calls this.
        // Each RecipeHolder is unwrapped to its recipe, because the JEI type is keyed on
        // ArtifactsWorkbenchRecipe.
        List<ArtifactsWorkbenchRecipe> recipes = Minecraft.getInstance().level.getRecipeManager().getAllRecipesFor(ModRecipes.ARTIFACTS_WORKBENCH_TYPE.get()).stream().map(RecipeHolder::value).toList();
        // Registering the recipes under the category's type lets JEI hand each one to
        // ArtifactsWorkbenchCategory.setRecipe for layout.
        registration.addRecipes(ArtifactsWorkbenchCategory.ARTIFACTS_WORKBENCH_RECIPE_TYPE, recipes);
    }
    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Listing the block's item as a catalyst lets players look up all workbench recipes from
        // that item.
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.ARTIFACTS_BLOCK.asItem()),
                ArtifactsWorkbenchCategory.ARTIFACTS_WORKBENCH_RECIPE_TYPE);
    }

}
