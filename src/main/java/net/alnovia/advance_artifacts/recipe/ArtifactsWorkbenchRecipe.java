/*
 * Defines a four-slot workbench recipe: four ingredients are tested position by position against
 * an ArtifactsWorkbenchRecipeInput, and a match yields a copy of the stored result stack. The
 * nested Serializer reads recipes from data through a named-field map codec and sends them over
 * the network in a fixed binary order. Both paths rebuild the same four-entry ingredient list. The
 * serializer and recipe type the recipe reports come from the holders in ModRecipes.
 */
package net.alnovia.advance_artifacts.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * inputItem is indexed 0 to 3 as fuel, charge, blueprint and rune, the same order in which the
 * input record hands out its slots; both codec paths build it with exactly four entries.
 */
public record ArtifactsWorkbenchRecipe  (NonNullList<Ingredient> inputItem,ItemStack output) implements Recipe<ArtifactsWorkbenchRecipeInput> {


    @Override
    public NonNullList<Ingredient> getIngredients() {
        return inputItem;
    }

    @Override
    public boolean matches(ArtifactsWorkbenchRecipeInput artifactsWorkbenchRecipeInput, Level level) {
        // Matching is refused on the client, so a lookup made with a client-side level gets false
        // for every input.
        if (level.isClientSide()) {
            return false;
        }
        // Each of the four slots must pass its own ingredient, so order matters: a blueprint
        // placed in the rune slot fails even if every needed item is present. The count 4 equals
        // the input's size().
        for (int i = 0; i < 4; i++)
        {
            if(!(inputItem.get(i).test(artifactsWorkbenchRecipeInput.getItem(i))))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack assemble(ArtifactsWorkbenchRecipeInput input, HolderLookup.Provider registries) {
        // Returns a copy so the crafted stack can be changed or consumed without altering the
        // output stored in the recipe.
        return output.copy();
    }

    @Override
    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        // The workbench has fixed slots rather than a grid, so every width and height is accepted.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Unlike assemble, this returns the stored stack itself rather than a copy.
        return output;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.ARTIFACTS_WORKBENCH_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.ARTIFACTS_WORKBENCH_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<ArtifactsWorkbenchRecipe>{
        /**
         * In data, the field names fuel, charge, blueprint and rune map to indices 0 to 3, and
         * CODEC_NONEMPTY rejects an empty ingredient in any of them; for example, an entry with
         * all four fields plus result decodes to the list [fuel, charge, blueprint, rune].
         */
        public static final MapCodec<ArtifactsWorkbenchRecipe> CODEC =
                RecordCodecBuilder.mapCodec(
                        inst -> inst.group(
                                Ingredient.CODEC_NONEMPTY.fieldOf("fuel").forGetter(recipe -> recipe.inputItem.getFirst()),
                                Ingredient.CODEC_NONEMPTY.fieldOf("charge").forGetter(recipe -> recipe.inputItem.get(1)),
                                Ingredient.CODEC_NONEMPTY.fieldOf("blueprint").forGetter(recipe -> recipe.inputItem.get(2)),
                                Ingredient.CODEC_NONEMPTY.fieldOf("rune").forGetter(recipe -> recipe.inputItem.get(3)),
                                ItemStack.CODEC.fieldOf("result").forGetter(ArtifactsWorkbenchRecipe::output)
                        ).apply(inst, (input0, input1, input2, input3, output) -> {
                            // Starts from four EMPTY placeholders and overwrites each one, giving
                            // the fixed size of four that the loop in matches relies on.
                            NonNullList<Ingredient> list = NonNullList.withSize(4, Ingredient.EMPTY);
                            list.set(0, input0);
                            list.set(1, input1);
                            list.set(2, input2);
                            list.set(3, input3);

                            return new ArtifactsWorkbenchRecipe(list, output);
                        })
                );

        public static final StreamCodec<RegistryFriendlyByteBuf, ArtifactsWorkbenchRecipe> STREAM_CODEC =
                StreamCodec.of(Serializer::toNetwork, Serializer::fromNetwork);

        /**
         * Writes the four ingredients in index order and then the result; fromNetwork reads in
         * exactly this order, so adding or moving a field means changing both methods together.
         */
        private static void toNetwork(RegistryFriendlyByteBuf buf, ArtifactsWorkbenchRecipe recipe) {
            Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.inputItem.get(0));
            Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.inputItem.get(1));
            Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.inputItem.get(2));
            Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.inputItem.get(3));

            ItemStack.STREAM_CODEC.encode(buf, recipe.output);
        }

        private static ArtifactsWorkbenchRecipe fromNetwork(RegistryFriendlyByteBuf buf) {
            Ingredient input0 = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
            Ingredient input1 = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
            Ingredient input2 = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
            Ingredient input3 = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);

            ItemStack output = ItemStack.STREAM_CODEC.decode(buf);

            // Rebuilds the same fixed four-entry list shape as the data codec.
            NonNullList<Ingredient> list = NonNullList.withSize(4, Ingredient.EMPTY);
            list.set(0, input0);
            list.set(1, input1);
            list.set(2, input2);
            list.set(3, input3);
            return new ArtifactsWorkbenchRecipe(list, output);
        }

        @Override
        public MapCodec<ArtifactsWorkbenchRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ArtifactsWorkbenchRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
