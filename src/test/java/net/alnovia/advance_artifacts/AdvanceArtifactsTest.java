package net.alnovia.advance_artifacts;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.alnovia.advance_artifacts.item.ModItems;
import net.alnovia.advance_artifacts.recipe.ArtifactsWorkbenchRecipe;
import net.alnovia.advance_artifacts.recipe.ArtifactsWorkbenchRecipeInput;
import net.alnovia.advance_artifacts.recipe.ModRecipes;

import org.junit.jupiter.api.Test;

class AdvanceArtifactsTest {
    @Test
    void recipeCodecsKeepTheSlotOrderAndMatchOnlyOnTheServer() {
        IEventBus bus = BusBuilder.builder().build();
        ModItems.register(bus);
        ModRecipes.register(bus);
        for (Registry<?> registry : List.of(ITEM, RECIPE_TYPE, RECIPE_SERIALIZER)) bus.post(new RegisterEvent(registry));
        String json = "{'fuel': {'item': 'advance_artifacts:mimic_soul'}, 'charge': {'item': 'advance_artifacts:artifact_template'}, 'blueprint':"
                + " {'item': 'advance_artifacts:belt_blueprint'}, 'rune': [{'item': 'advance_artifacts:mimic_shard'}], 'result': {'id': 'advance_artifacts:mimic_shard'}}";
        assertThrows(IllegalArgumentException.class, () -> ArtifactsWorkbenchRecipe.Serializer.CODEC.decode(JsonParser.parseString(json.replaceAll("\\[.*]", "[]")).getAsJsonObject()));
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        ArtifactsWorkbenchRecipe.Serializer.STREAM_CODEC.encode(buf, ArtifactsWorkbenchRecipe.Serializer.CODEC.decode(JsonParser.parseString(json).getAsJsonObject()));
        ArtifactsWorkbenchRecipe recipe = ArtifactsWorkbenchRecipe.Serializer.STREAM_CODEC.decode(buf);
        ItemStack soul = new ItemStack(ModItems.MIMICSOUL), template = new ItemStack(ModItems.ARTIFACTTEMPLATE), belt = new ItemStack(ModItems.BELTBLUEPRINT);
        ArtifactsWorkbenchRecipeInput input = new ArtifactsWorkbenchRecipeInput(soul, template, belt, recipe.output());
        assertTrue(recipe.matches(input, new Level(false)));
        assertFalse(recipe.matches(input, new Level(true)));
        assertFalse(recipe.matches(new ArtifactsWorkbenchRecipeInput(soul, template, belt, belt), new Level(false)));
    }
}
