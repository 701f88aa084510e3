package net.alnovia.advance_artifacts.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.alnovia.advance_artifacts.block.ModBlocks;

/**
 * 负责注册模组专属的物品栏标签页 <br/>
 * This class handles the registration of the mod the creative mod tab
 */
public class CreativeModTab {
    /**
     * 创建一个物品栏标签注册器，其标签注册于 {@link Registries#CREATIVE_MODE_TAB} <br/>
     * Create a creative mod tab deferred register to hold the creative mod tab.
     * It is registered at the {@link Registries#CREATIVE_MODE_TAB}
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(
                    Registries.CREATIVE_MODE_TAB,
                    "advance_artifacts");

    /**
     * 创建了一个唯一的物品栏标签，其 ID 为 {@code "advance_artifacts_tab"}。并用 {@code ModBlocks.ARTIFACTS_BLOCK} 作为该标签的标识图标。
     * displayItems 方法用于定义显示在该物品栏中的物品。<br/>
     * Creates the creative mode tab {@code "advance_artifacts_tab"} with {@code ModBlocks.ARTIFACTS_BLOCK} as its icon.
     * displayItems defines the items shown in the tab.
     */
    public static final Supplier<CreativeModeTab> CRT_TAB =
            CREATIVE_MODE_TAB.register("advance_artifacts_tab", () ->
                    CreativeModeTab.builder()
                            .icon(() -> new ItemStack(ModBlocks.ARTIFACTS_BLOCK.get()))
                            .title(Component.translatable("creativetab.advance_artifacts.tab"))
                            .displayItems((parameters, output) ->
                            {
                                // The order of accept calls is the order items appear in the tab.
                                // An item is shown here only if it is listed below, so a new entry
                                // in ModItems or ModBlocks must also be added here.
                                output.accept(ModBlocks.ARTIFACTS_BLOCK);
                                output.accept(ModItems.ARTIFACTSHARD);
                                output.accept(ModItems.MIMICSHARD);
                                output.accept(ModItems.ARTIFACTTEMPLATE);
                                output.accept(ModItems.MIMICSOUL);
                                output.accept(ModItems.ADVANCEMIMICSOUL);
                                output.accept(ModItems.BELTBLUEPRINT);
                                output.accept(ModItems.FOOTBLUEPRINT);
                                output.accept(ModItems.HATBLUEPRINT);
                                output.accept(ModItems.NECKLACEBLUEPRINT);
                                output.accept(ModItems.HANDBLUEPRINT);
                                output.accept(ModItems.RAWBELTBLUEPRINT);
                                output.accept(ModItems.RAWFOOTBLUEPRINT);
                                output.accept(ModItems.RAWHATBLUEPRINT);
                                output.accept(ModItems.RAWNECKLACEBLUEPRINT);
                                output.accept(ModItems.RAWHANDBLUEPRINT);
                            })
                            .build()
            );

    /**
     * 将 <code>CREATIVE_MODE_TAB</code> 注册到事件总线上
     * Register the <code>CREATIVE_MODE_TAB</code> to event bus
     *
     * @param bus 事件总线 <br/> Event bus
     */
    public static void register(IEventBus bus) {
        // This must be called with the mod event bus while the mod is being constructed. The tab
        // is only created when the registry event fires. Calling it after that point, or not at
        // all, leaves CRT_TAB without a value.
        CREATIVE_MODE_TAB.register(bus);
    }
}
