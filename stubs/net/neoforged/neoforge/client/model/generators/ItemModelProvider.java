// Stand-in.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
  private final PackOutput output;
  /**
   * The file helper is ignored, so texture existence goes unchecked.
   */
  public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { this.output = output; }
  protected abstract void registerModels();
  public void run() { registerModels(); }
  public void basicItem(Item item) {
    ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
    output.writeJson("assets/" + id.namespace() + "/models/item/" + id.path() + ".json",
        new TreeMap<>(Map.of("parent", "minecraft:item/generated", "textures", Map.of("layer0", id.namespace() + ":item/" + id.path()))));
  }
}
