/*
 * Client screen for the workbench menu. Its only drawing of its own is the background texture,
 * centred in the window, using the image size inherited from AbstractContainerScreen.
 */
package net.alnovia.advance_artifacts.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ArtifactsWorkbenchScreen extends AbstractContainerScreen<ArtifactsWorkbenchMenu> {
    private static final ResourceLocation GUI_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("advance_artifacts", "textures/gui/artifactsworkbench/artifacts_workbench_gui.png");

    public ArtifactsWorkbenchScreen(ArtifactsWorkbenchMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centring uses integer division. A 266 by 266 screen with the 176 by 166 image puts it at
        // x = (266 - 176) / 2 = 45, y = (266 - 166) / 2 = 50.
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;
        // The texture region starts at its top-left corner (u = 0, v = 0) and is the same size as
        // the drawn image.
        guiGraphics.blit(GUI_TEXTURE, x, y, 0, 0, imageWidth, imageHeight);
    }
}
