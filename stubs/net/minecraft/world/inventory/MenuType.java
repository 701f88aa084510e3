// Stand-in.
package net.minecraft.world.inventory;

import net.neoforged.neoforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
  /**
   * Drops the factory, which Minecraft's MenuType keeps.
   */
  public MenuType(IContainerFactory<T> factory) { }
}
