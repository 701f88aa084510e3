/*
 * Client-only setup on the mod event bus. During client setup it gives the artifacts block a
 * cutout render layer, and during screen registration it ties the workbench menu type to its
 * screen, so opening that menu on the client shows ArtifactsWorkbenchScreen.
 */
package net.alnovia.advance_artifacts.client;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.alnovia.advance_artifacts.block.ModBlocks;
import net.alnovia.advance_artifacts.screen.ArtifactsWorkbenchScreen;
import net.alnovia.advance_artifacts.screen.ModMenuTypes;

@EventBusSubscriber(modid = "advance_artifacts", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ModClientSide {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event)

    {
        // Queued work runs on the main thread after the parallel setup phase, which is where
        // changing a block's render layer is allowed.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ARTIFACTS_BLOCK.get(), RenderType.cutout());
        }
        );
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenuTypes.ARTIFACTS_WORKBENCH_MENU.get(), ArtifactsWorkbenchScreen::new);
    }
 }
