/*
 * Registers the workbench block entity type in the advance_artifacts namespace through a
 * DeferredRegister; register must receive the mod event bus for the deferred entry to be created.
 */
package net.alnovia.advance_artifacts.block.entity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.alnovia.advance_artifacts.block.ModBlocks;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "advance_artifacts");


    /**
     * The factory is the entity constructor, valid only on ARTIFACTS_BLOCK; build(null) attaches
     * no data-fixer type.
     */
    public static final Supplier<BlockEntityType<ArtifactsWorkbenchEntity>> ARTIFACTSWORKBENCH_BE =
            BLOCK_ENTITIES.register("artifactsworkbench_be", () -> BlockEntityType.Builder.of(
                    ArtifactsWorkbenchEntity::new, ModBlocks.ARTIFACTS_BLOCK.get()
            ).build(null));

    public static void register(IEventBus eventBus){
        BLOCK_ENTITIES.register(eventBus);
    }


}
