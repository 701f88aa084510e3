/*
 * Registers the workbench recipe's serializer and recipe type in two deferred registers under the
 * advance_artifacts namespace, both with the id artifacts_workbench. The recipe class reads them
 * back through each holder's get(), which yields a value only after register has attached both
 * registers to the event bus.
 */
package net.alnovia.advance_artifacts.recipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes
{
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "advance_artifacts");
    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(Registries.RECIPE_TYPE, "advance_artifacts");

    public static final DeferredHolder<RecipeSerializer<?>,
            RecipeSerializer<ArtifactsWorkbenchRecipe>> ARTIFACTS_WORKBENCH_SERIALIZER =
            SERIALIZERS.register("artifacts_workbench", ArtifactsWorkbenchRecipe.Serializer::new);

    public static final DeferredHolder<RecipeType<?>,
        RecipeType<ArtifactsWorkbenchRecipe>> ARTIFACTS_WORKBENCH_TYPE =
            TYPES.register("artifacts_workbench", () -> new RecipeType<ArtifactsWorkbenchRecipe>() {
                // Supplies the text this type shows when it is printed.
                @Override
                public String toString()
                {
                    return "artifacts_workbench";
                }
            });



    /**
     * Both registers must be attached here; leaving either out leaves its holder without a value.
     */
    public static void register(IEventBus eventBus)
    {
        SERIALIZERS.register(eventBus);
        TYPES.register(eventBus);
    }
}
