// Stand-in.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
  private final PackOutput output;
  /**
   * The file helper is ignored, so no texture or parent existence checks happen.
   */
  public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { this.output = output; }
  protected abstract void registerStatesAndModels();
  public void run() { registerStatesAndModels(); }
  public ResourceLocation cubeAll(Block block) {
    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block), model = ResourceLocation.fromNamespaceAndPath(id.namespace(), "block/" + id.path());
    output.writeJson("assets/" + id.namespace() + "/models/" + model.path() + ".json", new TreeMap<>(Map.of("parent", "minecraft:block/cube_all", "textures", Map.of("all", model.toString()))));
    return model;
  }
  public void simpleBlockWithItem(Block block, ResourceLocation model) {
    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
    output.writeJson("assets/" + id.namespace() + "/blockstates/" + id.path() + ".json", Map.of("variants", Map.of("", Map.of("model", model.toString()))));
    output.writeJson("assets/" + id.namespace() + "/models/item/" + id.path() + ".json", Map.of("parent", model.toString()));
  }
}
