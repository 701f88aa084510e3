/*
 * Attaches each of the mod's deferred registers (items, blocks, block entity types, menu types,
 * recipes and the creative tab) to the mod event bus that the loader hands to the constructor.
 * This lets their entries be created when the game fires its registry events.
 */
package net.alnovia.advance_artifacts;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.alnovia.advance_artifacts.block.ModBlocks;
import net.alnovia.advance_artifacts.block.entity.ModBlockEntities;
import net.alnovia.advance_artifacts.item.CreativeModTab;
import net.alnovia.advance_artifacts.item.ModItems;
import net.alnovia.advance_artifacts.recipe.ModRecipes;
import net.alnovia.advance_artifacts.screen.ModMenuTypes;

@Mod("advance_artifacts")
public class AdvanceArtifacts {
    public AdvanceArtifacts(IEventBus modEventBus) {
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
        CreativeModTab.register(modEventBus);
    }
}
