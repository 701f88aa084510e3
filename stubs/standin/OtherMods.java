// Stand-in for the other mods' items that the workbench looks up, not the real mods.
package standin;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class OtherMods {
  static void register() {
    for (String rune : "blank arcane protection cooldown blood ice holy nature fire lightning evocation ender".split(" ")) {
      BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", rune + "_rune"), new Item(new Item.Properties()));
    }
    BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("undergarden", "forgotten_ingot"), new Item(new Item.Properties()));
  }
}
