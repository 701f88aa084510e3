// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
  /**
   * Unknown ids give null here, unlike the game's block registry, which defaults to air.
   */
  public static final Registry<Block> BLOCK = new Registry<>("block", null);
  public static final Registry<Item> ITEM = new Registry<>("item", () -> Items.AIR);
  public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>("block_entity_type", null);
  public static final Registry<MenuType<?>> MENU = new Registry<>("menu", null);
  public static final Registry<RecipeType<?>> RECIPE_TYPE = new Registry<>("recipe_type", null);
  public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>("recipe_serializer", null);
  public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>("creative_mode_tab", null);
}
