/*
 * Describes to JEI how an artifacts workbench recipe is shown. The constructor cuts a background
 * from a GUI texture and uses the block's item as the icon, and setRecipe places four input
 * ingredients and one result over that background. The static recipe type built from UID is the
 * key the plugin uses to register both the recipes and the catalyst for this category.
 */
package net.alnovia.advance_artifacts.compat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.alnovia.advance_artifacts.block.ModBlocks;
import net.alnovia.advance_artifacts.recipe.ArtifactsWorkbenchRecipe;

import org.jetbrains.annotations.Nullable;

public class ArtifactsWorkbenchCategory implements IRecipeCategory<ArtifactsWorkbenchRecipe> {
    public final static ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("advance_artifacts", "artifacts_workbench");
    public final static ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("advance_artifacts", "textures/gui/artifactsworkbench/artifacts_workbench_gui_jei.png");

    public final static RecipeType<ArtifactsWorkbenchRecipe> ARTIFACTS_WORKBENCH_RECIPE_TYPE =
            new RecipeType<>(UID, ArtifactsWorkbenchRecipe.class);
    private final IDrawable background;
    private final IDrawable icon;
    public ArtifactsWorkbenchCategory(IGuiHelper helper) {
        // Takes the 175 by 76 pixel region that starts at the texture's top-left corner.
        this.background = helper.createDrawable(TEXTURE, 0,  0, 175, 76);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.ARTIFACTS_BLOCK));
    }
    @Override
    public RecipeType<ArtifactsWorkbenchRecipe> getRecipeType() {
        return ARTIFACTS_WORKBENCH_RECIPE_TYPE;
    }
    @Override
    public Component getTitle() {
        // The title is plain literal text, so it is not translated.
        return Component.literal("Artifacts Workbench");
    }

    @Override
    public @Nullable IDrawable getIcon() {
        return this.icon;
    }
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ArtifactsWorkbenchRecipe recipe, IFocusGroup focuses) {
        builder.addSlot(RecipeIngredientRole.INPUT, 21, 15)
                .addIngredients(recipe.getIngredients().get(3));
        builder.addSlot(RecipeIngredientRole.INPUT, 51, 15)
                .addIngredients(recipe.getIngredients().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 22, 45)
                .addIngredients(recipe.getIngredients().get(2));
        builder.addSlot(RecipeIngredientRole.INPUT, 51, 45)
                .addIngredients(recipe.getIngredients().get(0));
        // The result slot sits to the right of the inputs, at 129, 27.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 129, 27)
                .addItemStack(recipe.getResultItem(null));
    }

    @Override
    public @Nullable IDrawable getBackground() {
        return this.background;
    }
}
