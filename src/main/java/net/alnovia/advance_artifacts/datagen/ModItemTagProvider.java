/*
 * Data generator that fills two item tags, one with the five finished blueprints and one with the
 * five raw blueprints. The block-tag lookup passed to the constructor goes to the parent, which
 * can copy block tags, but this class does not copy any.
 */
package net.alnovia.advance_artifacts.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.alnovia.advance_artifacts.item.ModItems;
import net.alnovia.advance_artifacts.util.ModTags;

import org.jetbrains.annotations.Nullable;

public class ModItemTagProvider extends ItemTagsProvider {
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "advance_artifacts", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // The order of the add calls does not affect tag membership. A new blueprint kind needs an
        // entry here as well as in the model and recipe providers.
        tag(ModTags.Items.BLUEPRINT)
                .add(ModItems.BELTBLUEPRINT.get())
                .add(ModItems.HATBLUEPRINT.get())
                .add(ModItems.HANDBLUEPRINT.get())
                .add(ModItems.FOOTBLUEPRINT.get())
                .add(ModItems.NECKLACEBLUEPRINT.get());

        tag(ModTags.Items.RAW_BLUEPRINT)
                .add(ModItems.RAWBELTBLUEPRINT.get())
                .add(ModItems.RAWHATBLUEPRINT.get())
                .add(ModItems.RAWHANDBLUEPRINT.get())
                .add(ModItems.RAWFOOTBLUEPRINT.get())
                .add(ModItems.RAWNECKLACEBLUEPRINT.get());
    }
}
