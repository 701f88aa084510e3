// Stand-in: draws nothing.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
  public final List<List<Object>> blits = new ArrayList<>();
  /**
   * Records each call's arguments, where Minecraft draws the region.
   */
  public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { blits.add(List.of(texture, x, y, u, v, width, height)); }
}
