// Stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
  protected int imageWidth = 176, imageHeight = 166;
  public int width, height;
  public AbstractContainerScreen(T menu, Inventory inventory, Component title) { }
  protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
  /**
   * Calls renderBg only; the game's render also draws slots, items and labels.
   */
  public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { renderBg(guiGraphics, partialTick, mouseX, mouseY); }
}
