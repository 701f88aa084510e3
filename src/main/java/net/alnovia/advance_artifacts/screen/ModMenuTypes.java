/*
 * Holds the mod's menu type register. Its one entry is the workbench menu, whose factory is the
 * constructor that reads extra data from a buffer. register attaches the register to the mod bus.
 */
package net.alnovia.advance_artifacts.screen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "advance_artifacts");

    public static final DeferredHolder<MenuType<?>, MenuType<ArtifactsWorkbenchMenu>> ARTIFACTS_WORKBENCH_MENU =
            MENUS.register("artifacts_workbench_menu", () -> IMenuTypeExtension.create(ArtifactsWorkbenchMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
