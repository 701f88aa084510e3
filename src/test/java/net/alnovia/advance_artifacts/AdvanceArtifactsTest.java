package net.alnovia.advance_artifacts;

import static net.alnovia.advance_artifacts.block.ArtifactsWorkbench.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonParser;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.alnovia.advance_artifacts.block.ArtifactsWorkbench;
import net.alnovia.advance_artifacts.block.ModBlocks;
import net.alnovia.advance_artifacts.block.entity.ArtifactsWorkbenchEntity;
import net.alnovia.advance_artifacts.item.ModItems;
import net.alnovia.advance_artifacts.recipe.ArtifactsWorkbenchRecipe;
import net.alnovia.advance_artifacts.recipe.ArtifactsWorkbenchRecipeInput;
import net.alnovia.advance_artifacts.util.ModTags;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;

class AdvanceArtifactsTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    final Level level = new Level(false);
    final Player player = new Player(level);
    ArtifactsWorkbenchEntity entity;

    AdvanceArtifactsTest() throws Exception {
        Game.load();
    }

    @Test
    void recipeCodecsKeepTheSlotOrderAndMatchOnlyOnTheServer() {
        String json = "{'fuel': {'item': 'advance_artifacts:mimic_soul'}, 'charge': {'item': 'advance_artifacts:artifact_template'}, 'blueprint':"
                + " {'item': 'advance_artifacts:belt_blueprint'}, 'rune': [{'item': 'advance_artifacts:mimic_shard'}], 'result': {'id': 'advance_artifacts:mimic_shard'}}";
        assertThrows(IllegalArgumentException.class, () -> ArtifactsWorkbenchRecipe.Serializer.CODEC.decode(JsonParser.parseString(json.replaceAll("\\[.*]", "[]")).getAsJsonObject()));
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        ArtifactsWorkbenchRecipe.Serializer.STREAM_CODEC.encode(buf, ArtifactsWorkbenchRecipe.Serializer.CODEC.decode(JsonParser.parseString(json).getAsJsonObject()));
        ArtifactsWorkbenchRecipe recipe = ArtifactsWorkbenchRecipe.Serializer.STREAM_CODEC.decode(buf);
        ItemStack soul = new ItemStack(ModItems.MIMICSOUL), template = new ItemStack(ModItems.ARTIFACTTEMPLATE), belt = new ItemStack(ModItems.BELTBLUEPRINT);
        ArtifactsWorkbenchRecipeInput input = new ArtifactsWorkbenchRecipeInput(soul, template, belt, recipe.output());
        assertTrue(recipe.matches(input, Game.server));
        assertFalse(recipe.matches(input, Game.client));
        assertFalse(recipe.matches(new ArtifactsWorkbenchRecipeInput(soul, template, belt, belt), Game.server));
    }

    @Test
    void launcherRegistersTheModAsTheGameWould() {
        String tab = CREATIVE_MODE_TAB.get(id("advance_artifacts_tab")).getDisplayName().getString() + ":";
        for (ItemStack stack : CREATIVE_MODE_TAB.get(id("advance_artifacts_tab")).getDisplayItems()) tab += " " + ITEM.getKey(stack.getItem()).path();
        assertEquals("Advance Artifacts: artifacts_workbench artifact_shard mimic_shard artifact_template mimic_soul advance_mimic_soul belt_blueprint foot_blueprint"
                + " hat_blueprint necklace_blueprint hand_blueprint raw_belt_blueprint raw_foot_blueprint raw_hat_blueprint raw_necklace_blueprint raw_hand_blueprint", tab);
        assertSame(ModBlocks.ARTIFACTS_BLOCK.get().asItem(), ITEM.get(id("artifacts_workbench")));
        assertEquals("[artifactsworkbench_be], [artifacts_workbench_menu], [artifacts_workbench], [artifacts_workbench]",
                (BLOCK_ENTITY_TYPE.keySet() + ", " + MENU.keySet() + ", " + RECIPE_TYPE.keySet() + ", " + RECIPE_SERIALIZER.keySet()).replace("advance_artifacts:", ""));
        assertEquals("cutout", ItemBlockRenderTypes.LAYERS.get(ModBlocks.ARTIFACTS_BLOCK.get()).name());
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("advance_artifacts", path);
    }

    @Test
    void dataGenerationWritesRecipesTagsModelsAndBlockState(@TempDir Path output) throws Exception {
        Game.data(output);
        String files = "";
        for (String path : new String[] {"data/advance_artifacts/recipe/mimic_soul", "data/advance_artifacts/recipe/artifact_template",
                "data/minecraft/recipe/hat_blueprint_from_blasting_raw_hat_blueprint",
                "assets/advance_artifacts/models/item/hat_blueprint", "assets/advance_artifacts/blockstates/artifacts_workbench",
                "assets/advance_artifacts/models/block/artifacts_workbench", "assets/advance_artifacts/models/item/artifacts_workbench"}) {
            files += Files.readString(output.resolve(path + ".json")).replaceAll("\\s*\n\\s*|advance_artifacts:|minecraft:", "").replace('"', '\'') + "\n";
        }
        assertEquals("""
                {'type': 'crafting_shaped','category': 'misc','key': {'A': {'item': 'mimic_shard'},'B': {'item': 'chest'}},'pattern': [' A ','ABA',' A '],\
                'result': {'count': 1,'id': 'mimic_soul'}}
                {'type': 'crafting_shapeless','category': 'misc','ingredients': [{'item': 'artifact_shard'},{'item': 'artifact_shard'},\
                {'item': 'artifact_shard'},{'item': 'artifact_shard'}],'result': {'count': 1,'id': 'artifact_template'}}
                {'type': 'blasting','category': 'misc','cookingtime': 200,'experience': 1.0,'group': 'blueprint','ingredient': {'item': 'raw_hat_blueprint'},\
                'result': {'count': 1,'id': 'hat_blueprint'}}
                {'parent': 'item/generated','textures': {'layer0': 'item/hat_blueprint'}}
                {'variants': {'': {'model': 'block/artifacts_workbench'}}}
                {'parent': 'block/cube_all','textures': {'all': 'block/artifacts_workbench'}}
                {'parent': 'block/artifacts_workbench'}
                """, files);
        // Fourteen item models and the block's, five blasting recipes, and the build's two blueprint tags of five items.
        assertEquals("15 5 5 5", Files.list(output.resolve("assets/advance_artifacts/models/item")).count() + " " + Files.list(output.resolve("data/minecraft/recipe")).count()
                + " " + ITEM.getTagOrEmpty(ModTags.Items.BLUEPRINT).size() + " " + ITEM.getTagOrEmpty(ModTags.Items.RAW_BLUEPRINT).size());
    }

}
