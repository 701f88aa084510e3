// Stand-in.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.resources.ResourceLocation;

public class IGuiHelper {
  public IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
    // Only stores the arguments; JEI's drawable renders that texture region.
    return new IDrawable(resourceLocation, u, v, width, height, null);
  }
  public <V> IDrawable createDrawableIngredient(Class<V> type, V ingredient) {
    return new IDrawable(null, 0, 0, 16, 16, ingredient);
  }
}
