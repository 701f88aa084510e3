/*
 * Tests the mod end to end through the Game harness that the constructor loads. Recipe tests check
 * matching and decoding. Registration tests look at the registries and the creative tab. A data
 * test checks generated files. The workbench tests cover shift-clicking, block state, crafting and
 * dropping, saving, the update packet and the screen, and one test covers the JEI category. The
 * play helper drives a workbench through placing, filling, closing, optional water and ticks.
 * slotsAndState reduces the outcome to one comparable string.
 */
package net.alnovia.advance_artifacts;

import static net.alnovia.advance_artifacts.block.ArtifactsWorkbench.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import com.google.gson.JsonParser;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.alnovia.advance_artifacts.block.*;
import net.alnovia.advance_artifacts.block.entity.ArtifactsWorkbenchEntity;
import net.alnovia.advance_artifacts.item.ModItems;
import net.alnovia.advance_artifacts.recipe.*;
import net.alnovia.advance_artifacts.util.ModTags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

class AdvanceArtifactsTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * This is slotsAndState's output after play. Slot 0 keeps 1 of the 16 mimic souls, slot 3
     * keeps 16 of the 64 fire runes and the result slot stays empty. The four state values follow;
     * callers append the waterlogged flag.
     */
    static final String FILLED = "1 mimic_soul, 1 artifact_template, 1 belt_blueprint, 16 irons_spellbooks:fire_rune, 0 minecraft:air, NORMAL BROKEN NORMAL FIRE ";
    final Level level = new Level(false);
    final Player player = new Player(level);
    ArtifactsWorkbenchEntity entity;

    /**
     * JUnit makes a new instance for every test method, so Game.load runs once before each test.
     */
    AdvanceArtifactsTest() throws Exception {
        Game.load();
    }

    @Test
    void recipeMatchesItsFourStacksOnlyOnTheServerAndNeedsEachIngredient() {
        // Read by CODEC, then passed through STREAM_CODEC.
        var recipe = (ArtifactsWorkbenchRecipe) Game.client.getRecipeManager().getRecipes().getFirst().value();
        // The rune is the ninth item (index 8) of the fourth ingredient's options.
        var input = new ArtifactsWorkbenchRecipeInput(new ItemStack(ModItems.MIMICSOUL), new ItemStack(ModItems.ARTIFACTTEMPLATE),
                new ItemStack(ModItems.BELTBLUEPRINT), recipe.getIngredients().get(3).getItems()[8]);
        // The same input matches in the server level but not in the client level.
        assertTrue(recipe.matches(input, Game.server));
        assertFalse(recipe.matches(input, Game.client));
        // Passing the blueprint where the rune belongs makes the match fail, so every position is
        // checked.
        assertFalse(recipe.matches(new ArtifactsWorkbenchRecipeInput(input.fuel(), input.charge(), input.blueprint(), input.blueprint()), Game.server));
        // An object holding only an empty fuel list must be rejected with IllegalArgumentException
        // rather than decoded.
        assertThrows(IllegalArgumentException.class, () -> ArtifactsWorkbenchRecipe.Serializer.CODEC.decode(JsonParser.parseString("{'fuel': []}").getAsJsonObject()));
    }

    @Test
    void launcherRegistersTheModAsTheGameWould() {
        var tab = CREATIVE_MODE_TAB.get(ResourceLocation.parse("advance_artifacts:advance_artifacts_tab"));
        String names = tab.getDisplayName().getString() + ":";
        // This builds the tab title followed by each displayed item's path, in display order.
        for (ItemStack stack : tab.getDisplayItems()) names += " " + ITEM.getKey(stack.getItem()).path();
        // Sixteen items, starting with the workbench block item.
        assertEquals("Advance Artifacts: artifacts_workbench artifact_shard mimic_shard artifact_template mimic_soul advance_mimic_soul belt_blueprint foot_blueprint"
                + " hat_blueprint necklace_blueprint hand_blueprint raw_belt_blueprint raw_foot_blueprint raw_hat_blueprint raw_necklace_blueprint raw_hand_blueprint", names);
        // Each of the four registries is expected to hold just the one mod key shown.
        assertEquals("[artifactsworkbench_be], [artifacts_workbench_menu], [artifacts_workbench], [artifacts_workbench]",
                (BLOCK_ENTITY_TYPE.keySet() + ", " + MENU.keySet() + ", " + RECIPE_TYPE.keySet() + ", " + RECIPE_SERIALIZER.keySet()).replace("advance_artifacts:", ""));
        // The workbench block must be registered for the cutout render layer.
        assertEquals("cutout", ItemBlockRenderTypes.LAYERS.get(ModBlocks.ARTIFACTS_BLOCK.get()).name());
    }

    @Test
    void dataGenerationWritesRecipesTagsModelsAndBlockState(@TempDir Path output) throws Exception {
        // Runs the gather-data providers with their output written into the temporary folder.
        Game.data(output);
        String files = "";
        for (String path : new String[] {"data/advance_artifacts/recipe/mimic_soul", "data/advance_artifacts/recipe/artifact_template",
                "data/minecraft/recipe/hat_blueprint_from_blasting_raw_hat_blueprint", "assets/advance_artifacts/blockstates/artifacts_workbench"}) {
            // Drops line breaks with their surrounding whitespace and both namespaces, and swaps
            // double quotes for single ones, so that "minecraft:chest" compares as 'chest'.
            files += Files.readString(output.resolve(path + ".json")).replaceAll("\\s*\n\\s*|advance_artifacts:|minecraft:", "").replace('"', '\'') + "\n";
        }
        // A single variant keyed '' applies one model to all 702 block states. The blasting recipe
        // is written under the minecraft namespace with group blueprint.
        assertEquals("""
                {'type': 'crafting_shaped','category': 'misc','key': {'A': {'item': 'mimic_shard'},'B': {'item': 'chest'}},'pattern': [' A ','ABA',' A '],\
                'result': {'count': 1,'id': 'mimic_soul'}}
                {'type': 'crafting_shapeless','category': 'misc','ingredients': [{'item': 'artifact_shard'},{'item': 'artifact_shard'},\
                {'item': 'artifact_shard'},{'item': 'artifact_shard'}],'result': {'count': 1,'id': 'artifact_template'}}
                {'type': 'blasting','category': 'misc','cookingtime': 200,'experience': 1.0,'group': 'blueprint','ingredient': {'item': 'raw_hat_blueprint'},\
                'result': {'count': 1,'id': 'hat_blueprint'}}
                {'variants': {'': {'model': 'block/artifacts_workbench'}}}
                """, files);
        // The expected counts are 15 item models, 5 blasting recipes under minecraft, and 5 items
        // in each of the two blueprint tags.
        assertEquals("15 5 5 5", Files.list(output.resolve("assets/advance_artifacts/models/item")).count() + " " + Files.list(output.resolve("data/minecraft/recipe")).count()
                + " " + ITEM.getTagOrEmpty(ModTags.Items.BLUEPRINT).size() + " " + ITEM.getTagOrEmpty(ModTags.Items.RAW_BLUEPRINT).size());
    }

    // Places the workbench, shift-clicks five stacks into it, closes the menu, maybe pours water and ticks.
    void play(boolean water, int ticks) {
        // The server's recipes are copied into the test level so the entity can find the workbench
        // recipe while ticking.
        level.getRecipeManager().replaceRecipes(Game.server.getRecipeManager().getRecipes());
        // Flag 3 sets the block with neighbour updates and client sync, which also creates the
        // block entity fetched on the next line.
        level.setBlock(POS, ModBlocks.ARTIFACTS_BLOCK.get().defaultBlockState(), 3);
        entity = (ArtifactsWorkbenchEntity) level.getBlockEntity(POS);
        // Using the block opens its menu, which becomes player.containerMenu.
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
        ItemStack[] stacks = {new ItemStack(ModItems.MIMICSOUL, 16), new ItemStack(ModItems.ARTIFACTTEMPLATE), new ItemStack(ModItems.BELTBLUEPRINT),
                new ItemStack(ITEM.get(ResourceLocation.parse("irons_spellbooks:fire_rune")), 64), new ItemStack(ModItems.RAWBELTBLUEPRINT)};
        for (int i = 0; i < stacks.length; i++) {
            // Inventory index 9 + i is menu index i in the first main row, so the shift-click
            // below moves exactly this stack.
            player.getInventory().setItem(9 + i, stacks[i]);
            player.containerMenu.quickMoveStack(player, i);
        }
        // Closing the menu calls MenuClose, which the FILLED block-state values depend on.
        player.closeContainer();
        // Water is poured through the block's waterlogging method; the save test then reads
        // WATERLOGGED as true.
        if (water) ((ArtifactsWorkbench) ModBlocks.ARTIFACTS_BLOCK.get()).placeLiquid(level, POS, level.getBlockState(POS));
        for (int i = 0; i < ticks; i++) level.tick();
    }

    String slotsAndState() {
        String slots = "";
        // Each stack prints as "count item", and an empty slot prints as "0 minecraft:air".
        for (int slot = 0; slot < 5; slot++) slots += entity.inventory.getStackInSlot(slot) + ", ";
        var state = level.getBlockState(POS);
        // Enum values print as their constant names (e.g. FIRE), not their lowercase serialized
        // names.
        return (slots + state.getValue(FUELED) + " " + state.getValue(CHARGED) + " " + state.getValue(BLUEPRINT_SLOT) + " " + state.getValue(RUNE_SLOT) + " "
                + state.getValue(WATERLOGGED)).replace("advance_artifacts:", "");
    }

    @Test
    void shiftClickFillsEachSlotUpToItsLimitAndClosingShowsThemInTheBlockState() {
        // Without water, 100 ticks still leave the result slot empty.
        play(false, 100);
        assertEquals(FILLED + "false", slotsAndState());
        // Slot 0 took one mimic soul, leaving 15. The raw belt blueprint could not be moved at
        // all.
        assertEquals("15 advance_artifacts:mimic_soul 1 advance_artifacts:raw_belt_blueprint", player.getInventory().getItem(9) + " " + player.getInventory().getItem(13));
        entity.clearContents();
        entity.MenuClose();
        // After the slots are cleared, MenuClose returns every property to EMPTY.
        assertEquals("0 minecraft:air, ".repeat(5) + "EMPTY EMPTY EMPTY EMPTY false", slotsAndState());
    }

    @Test
    void craftsOnceWaterloggedOnThe80thTickAndDropsTheResultWhenBroken() {
        // Progress grows by one per tick; the save test reads 40 after 40 ticks, so 79 ticks are
        // one short of the 80 needed.
        play(true, 79);
        assertTrue(entity.inventory.getStackInSlot(4).isEmpty());
        level.tick();
        // The craft empties all four input slots, including the 16 runes. The state reads all
        // EMPTY and not waterlogged.
        assertEquals("0 minecraft:air, ".repeat(4) + "1 advance_mimic_soul, EMPTY EMPTY EMPTY EMPTY false", slotsAndState());
        // The output must be a separate stack, not the recipe's own result instance.
        assertNotSame(Game.server.getRecipeManager().getRecipes().getFirst().value().getResultItem(null), entity.inventory.getStackInSlot(4));
        assertEquals("block.brewing_stand.brew", level.sounds.getLast().location().path());
        level.removeBlock(POS, false);
        // Removing the block drops the result and leaves no block entity at the position.
        assertEquals("[1 advance_artifacts:advance_mimic_soul] null", level.dropped + " " + level.getBlockEntity(POS));
    }

    @Test
    void savingLoadingAndTheUpdatePacketKeepTheInventoryAndProgress() {
        play(true, 40);
        // The update packet's tag carries the progress under artifactsworkbench.progress.
        assertEquals(40, ((ClientboundBlockEntityDataPacket) entity.getUpdatePacket()).getTag().getInt("artifactsworkbench.progress"));
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
        // The screen is built through the factory registered for the workbench menu type.
        var screen = Game.screens.screens.get(MENU.get(ResourceLocation.parse("advance_artifacts:artifacts_workbench_menu"))).create(player.containerMenu, player.getInventory(), null);
        // With a 266-pixel screen the background lands at 45, 50, matching the expected blit.
        screen.width = screen.height = 266;
        var graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        assertEquals("[[T, 45, 50, 0, 0, 176, 166]]",
                graphics.blits.toString().replace("advance_artifacts:textures/gui/artifactsworkbench/artifacts_workbench_gui.png", "T"));
        var saved = entity;
        // A fresh entity is loaded from the saved tag to check the round trip.
        entity = new ArtifactsWorkbenchEntity(POS, level.getBlockState(POS));
        entity.setLevel(level);
        entity.loadWithComponents(saved.saveWithoutMetadata(level.registryAccess()), level.registryAccess());
        assertEquals(FILLED + "true", slotsAndState());
        // Forty more ticks finish the craft, so the loaded progress must have been 40, not 0.
        for (int i = 0; i < 40; i++) entity.tick(level, POS, level.getBlockState(POS));
        assertTrue(entity.inventory.getStackInSlot(4).is(ModItems.ADVANCEMIMICSOUL));
    }

    @Test
    void jeiShowsTheWorkbenchRecipeLaidOutWithItsCatalyst() {
        Object recipe = Game.client.getRecipeManager().getRecipes().getFirst().value();
        var category = Game.categories.categories.getFirst();
        // The category shows its title, the client recipe and the workbench item as its catalyst.
        assertEquals("Artifacts Workbench [" + recipe + "] [1 advance_artifacts:artifacts_workbench]", category.getTitle().getString() + " "
                + Game.jeiRecipes.recipes.get(category.getRecipeType()) + " " + Game.catalysts.catalysts.get(category.getRecipeType()));
        // JEI slot positions repeat the menu's slot coordinates. The rune slot shows the first
        // option of its ingredient, the blank rune.
        assertEquals("[INPUT 21,15 1 irons_spellbooks:blank_rune, INPUT 51,15 1 artifact_template, INPUT 22,45 1 belt_blueprint, INPUT 51,45 1 mimic_soul,"
                + " OUTPUT 129,27 1 advance_mimic_soul]", Game.layouts.get(recipe).slots.stream()
                .map(slot -> slot.role() + " " + slot.x() + "," + slot.y() + " " + slot.items().getFirst()).toList().toString().replace("advance_artifacts:", ""));
    }
}
