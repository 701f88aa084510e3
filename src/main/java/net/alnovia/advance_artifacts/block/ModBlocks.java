/*
 * Puts the workbench block into a deferred block register under the mod id. While the class
 * initialises, it also registers a plain block item of the same name in ModItems' item register.
 * register attaches the block register to the mod bus.
 */
package net.alnovia.advance_artifacts.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.alnovia.advance_artifacts.item.ModItems;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("advance_artifacts");

    public static final DeferredBlock<Block> ARTIFACTS_BLOCK = BLOCKS.register("artifacts_workbench",
            () -> new ArtifactsWorkbench(BlockBehaviour.Properties.of().noOcclusion()));

    static {
        // The item id matches the block id "artifacts_workbench". This runs once, on first use of
        // ModBlocks, and reaches ARTIFACTS_BLOCK only as a deferred holder, not a built block.
        ModItems.ITEMS.registerSimpleBlockItem("artifacts_workbench", ARTIFACTS_BLOCK);
    }

    public static void register(IEventBus eventBus) {
        // Only the block register is attached here.
        BLOCKS.register(eventBus);
    }
}
