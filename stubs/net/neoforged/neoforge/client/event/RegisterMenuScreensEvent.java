// Stand-in.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.neoforged.bus.api.Event;

public class RegisterMenuScreensEvent extends Event {
  public interface ScreenConstructor<M, U> { U create(M menu, Inventory inventory, Component title); }
  public final Map<MenuType<?>, ScreenConstructor<AbstractContainerMenu, AbstractContainerScreen<?>>> screens = new LinkedHashMap<>();
  /**
   * Duplicates overwrite silently here; the game throws on them.
   */
  public <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void register(MenuType<? extends M> menuType, ScreenConstructor<M, U> constructor) { screens.put(menuType, (ScreenConstructor) constructor); }
}
