// Stand-in.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
  private final Level level;
  private final Inventory inventory = new Inventory(this);
  private int containerCounter;
  public AbstractContainerMenu containerMenu;
  public Player(Level level) { this.level = level; }
  public Level level() { return level; }
  public Inventory getInventory() { return inventory; }
  /**
   * Always opens the menu here, while in the game only server players open menus.
   */
  public OptionalInt openMenu(MenuProvider menuProvider, BlockPos pos) {
    containerMenu = menuProvider.createMenu(++containerCounter, inventory, this);
    return OptionalInt.of(containerCounter);
  }
  public void closeContainer() { containerMenu.removed(this); containerMenu = null; }
}
