// Stand-in.
package mezz.jei.api.gui.drawable;

import net.minecraft.resources.ResourceLocation;

/**
 * A data record here, unlike JEI's drawable interface.
 */
public record IDrawable(ResourceLocation texture, int u, int v, int getWidth, int getHeight, Object ingredient) { }
