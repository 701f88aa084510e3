/*
 * Data generator that writes a flat item model for each listed item, using a texture named after
 * the item's registry path.
 */
package net.alnovia.advance_artifacts.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.alnovia.advance_artifacts.item.ModItems;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "advance_artifacts", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        basicItem(ModItems.ARTIFACTTEMPLATE.get());
        basicItem(ModItems.MIMICSHARD.get());
        basicItem(ModItems.MIMICSOUL.get());
        basicItem(ModItems.ARTIFACTSHARD.get());

        // Finished blueprints, one per kind: necklace, hand, foot, hat and belt.
        basicItem(ModItems.NECKLACEBLUEPRINT.get());
        basicItem(ModItems.HANDBLUEPRINT.get());
        basicItem(ModItems.FOOTBLUEPRINT.get());
        basicItem(ModItems.HATBLUEPRINT.get());
        basicItem(ModItems.BELTBLUEPRINT.get());


        // Raw blueprints are the blasting inputs that ModRecipeProvider turns into the finished
        // blueprints above. A new item that is left out of this method gets no generated model.
        basicItem(ModItems.RAWNECKLACEBLUEPRINT.get());
        basicItem(ModItems.RAWHANDBLUEPRINT.get());
        basicItem(ModItems.RAWFOOTBLUEPRINT.get());
        basicItem(ModItems.RAWHATBLUEPRINT.get());
        basicItem(ModItems.RAWBELTBLUEPRINT.get());
    }
}
