package net.alnovia.advance_artifacts.item;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * 负责注册模组物品<br/>
 * This class handles the registration of the items
 */
public class ModItems
{
    /** 创建一个物品注册器 <br/> Create a Deferred register to hold the mod's Items */
    public static final DeferredRegister.Items ITEMS=
            DeferredRegister.createItems(
                    "advance_artifacts");

    /**
     * 突变体之魂 <br/> Mimic Soul
     */
    public static final DeferredItem<Item> MIMICSOUL = ITEMS.register(
                            "mimic_soul",
                            () -> new Item(new Item.Properties().stacksTo(16)));
    /**
     * 高级突变体之魂 <br/> Advance Mimic Soul
     */
    public static final DeferredItem<Item> ADVANCEMIMICSOUL = ITEMS.register(
                            "advance_mimic_soul",
                            () -> new Item(new Item.Properties().stacksTo(16)));
    /**
     * 突变体碎片 <br/> Mimic Shard
     */
    public static final DeferredItem<Item> MIMICSHARD = ITEMS.register(
            "mimic_shard",
            () -> new Item(new Item.Properties()));
    /**
     * 神器碎片 <br/> Artifact Shard
     */
    public static final DeferredItem<Item> ARTIFACTSHARD = ITEMS.register(
            "artifact_shard",
            () -> new Item(new Item.Properties().stacksTo(16)));
    /**
     * 神器模板 <br/> Artifact Template
     */
    public static final DeferredItem<Item> ARTIFACTTEMPLATE = ITEMS.register(
            "artifact_template",
            () -> new Item(new Item.Properties().stacksTo(1)));

    /**
     * 腰带蓝图 <br/> Belt Blueprint
     */
    public static final DeferredItem<Item> BELTBLUEPRINT = ITEMS.register(
            "belt_blueprint",
            () -> new Item(new Item.Properties().stacksTo(1)));
    /**
     * 鞋子蓝图 <br/> Foot Blueprint
     */
    public static final DeferredItem<Item> FOOTBLUEPRINT = ITEMS.register(
            "foot_blueprint",
            () -> new Item(new Item.Properties().stacksTo(1)));
    /**
     * 手部蓝图 <br/> Hand Blueprint
     */
    public static final DeferredItem<Item> HANDBLUEPRINT = ITEMS.register(
            "hand_blueprint",
            () -> new Item(new Item.Properties().stacksTo(1)));
    /**
     * 帽子蓝图 <br/> Hat Blueprint
     */
    public static final DeferredItem<Item> HATBLUEPRINT = ITEMS.register(
            "hat_blueprint",
            () -> new Item(new Item.Properties().stacksTo(1)));
    /**
     * 项链蓝图 <br/> Necklace Blueprint
     */
    public static final DeferredItem<Item> NECKLACEBLUEPRINT = ITEMS.register(
            "necklace_blueprint",
            () -> new Item(new Item.Properties().stacksTo(1)));
    /**
     * 原始腰带蓝图 <br/> Raw Belt Blueprint
     */
    public static final DeferredItem<Item> RAWBELTBLUEPRINT = ITEMS.register(
            "raw_belt_blueprint",
            () -> new Item(new Item.Properties().stacksTo(1)));
    /**
     * 原始鞋子蓝图 <br/> Raw Foot Blueprint
     */
    public static final DeferredItem<Item> RAWFOOTBLUEPRINT = ITEMS.register(
            "raw_foot_blueprint",
            () -> new Item(new Item.Properties().stacksTo(1)));
    /**
     * 原始手部蓝图 <br/> Raw Hand Blueprint
     */
    public static final DeferredItem<Item> RAWHANDBLUEPRINT = ITEMS.register(
            "raw_hand_blueprint",
            () -> new Item(new Item.Properties().stacksTo(1)));
    /**
     * 原始帽子蓝图 <br/> Raw Hat Blueprint
     */
    public static final DeferredItem<Item> RAWHATBLUEPRINT = ITEMS.register(
            "raw_hat_blueprint",
            () -> new Item(new Item.Properties().stacksTo(1)));
    /**
     * 原始项链蓝图 <br/> Raw Necklace Blueprint
     */
    public static final DeferredItem<Item> RAWNECKLACEBLUEPRINT = ITEMS.register(
            "raw_necklace_blueprint",
            () -> new Item(new Item.Properties().stacksTo(1)));



    /** 将 <code>ITEMS</code> 注册到事件总线上 <br/> Register <code>ITEMS</code> to event bus */
    public static void register(IEventBus bus)
    {
        // Must be called with the mod event bus during mod construction. The item suppliers above
        // run only when the registry event fires, so each DeferredItem has no value before then.
        // Their IDs become "advance_artifacts:<name>", and renaming one breaks any recipe, tab
        // entry or saved stack that refers to the old ID.
        ITEMS.register(bus);
    }
}
