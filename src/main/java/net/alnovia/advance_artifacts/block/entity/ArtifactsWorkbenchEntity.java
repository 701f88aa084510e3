/*
 * Runs a five-slot artifact workbench with fuel, charge, blueprint, rune and output slots. Each
 * tick it checks three things: the block state's WATERLOGGED flag is set, the output slot is
 * empty, and a workbench recipe matches the four input stacks. Eighty consecutive matching ticks
 * produce the recipe output, consume the inputs, clear WATERLOGGED and refresh the block's
 * slot-display properties. Inventory changes mark the entity dirty and push the saved tag to
 * clients, while MenuClose maps the current slot contents onto the display properties. Progress
 * and its maximum reach the menu through a two-entry ContainerData.
 */
package net.alnovia.advance_artifacts.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.alnovia.advance_artifacts.block.ArtifactsWorkbench;
import net.alnovia.advance_artifacts.item.ModItems;
import net.alnovia.advance_artifacts.recipe.ArtifactsWorkbenchRecipe;
import net.alnovia.advance_artifacts.recipe.ArtifactsWorkbenchRecipeInput;
import net.alnovia.advance_artifacts.recipe.ModRecipes;
import net.alnovia.advance_artifacts.screen.ArtifactsWorkbenchMenu;
import net.alnovia.advance_artifacts.util.ModTags;

import org.jetbrains.annotations.Nullable;

public class ArtifactsWorkbenchEntity extends BlockEntity implements MenuProvider {


    /**
     * Five slots indexed by the *_SLOT constants; the rune slot stacks to 16 while every other
     * slot holds a single item.
     */
    public final ItemStackHandler inventory = new ItemStackHandler(5) {
        @Override
        protected int getStackLimit(int slot, ItemStack stack) {
            return slot == RUNE_SLOT ? 16 : 1;
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // Filters what may be inserted through the handler; the output slot falls to the
            // default branch and accepts any item.
            return switch (slot) {
                case FUEL_SLOT -> stack.is(ModItems.MIMICSOUL.get()) || stack.is(ModItems.ADVANCEMIMICSOUL);
                case CHARGE_SLOT -> stack.is(ModTags.Items.ARTIFACTS);
                case BLUEPRINT_SLOT -> stack.is(ModTags.Items.BLUEPRINT);
                case RUNE_SLOT -> stack.is(ModTags.Items.RUNES);
                default -> true;
            };
        }

        @Override
        protected void onContentsChanged(int slot) {
            // setChanged flags the entity for saving; on the server, sendBlockUpdated with flag 3
            // makes clients receive the getUpdatePacket tag, so the slot contents they see stay
            // current.
            setChanged();
            if (!level.isClientSide()) {
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), 3);

            }
        }
    };

    /**
     * Builds an id in the irons_spellbooks namespace with a _rune suffix, e.g. "fire" becomes
     * irons_spellbooks:fire_rune.
     */
    private static ResourceLocation getRune(String name) {
        return ResourceLocation.fromNamespaceAndPath("irons_spellbooks", name + "_rune");
    }

    /**
     * Slot indices; isItemValid can use them as switch labels because they are final with constant
     * initializers.
     */
    private final int FUEL_SLOT = 0;
    private final int CHARGE_SLOT = 1;
    private final int BLUEPRINT_SLOT = 2;
    private final int RUNE_SLOT = 3;
    private final int OUTPUT_SLOT = 4;
    /**
     * Builds the lookup table that MenuClose matches against: index 0 is the undergarden
     * forgotten_ingot, and index i from 1 to 12 holds runeIds[i-1], so blank is at 1 and ender at
     * 12.
     */
    private static Item[] buildItem() {
        ResourceLocation[] runeIds = new  ResourceLocation[]{
                getRune("blank"),
                getRune("arcane"),
                getRune("protection"),
                getRune("cooldown"),
                getRune("blood"),
                getRune("ice"),
                getRune("holy"),
                getRune("nature"),
                getRune("fire"),
                getRune("lightning"),
                getRune("evocation"),
                getRune("ender")
        };
        // MODID: undergarden
        //        name: forgotten_ingot
        Item[] items = new Item[13];
        items[0] = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("undergarden", "forgotten_ingot"));
        for (int i = 1; i < 13; i++){
            items[i] = BuiltInRegistries.ITEM.get(runeIds[i-1]);
        }
        return items;
    }
    /**
     * Built once at class initialization, so it holds whatever the item registry returns for these
     * ids at that moment; a missing id yields the registry's default item rather than null.
     */
    private static final Item[] otherItems = buildItem();


    /**
     * Two-entry view (0 is progress, 1 is maxProgress) handed to the menu in createMenu; reads and
     * writes go straight to the fields below.
     */
    protected final ContainerData data;
    /**
     * Counts consecutive ticks on which canCraft passes; it goes back to 0 whenever canCraft fails
     * or a craft finishes.
     */
    private int progress = 0;
    /**
     * Saved and exposed through data; the craft threshold in tick comes from progress / 10
     * reaching 8, not from this field.
     */
    private int maxProgress = 80;

    public ArtifactsWorkbenchEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.ARTIFACTSWORKBENCH_BE.get(), pos, blockState);
        this.data = new ContainerData() {
            @Override
            public int get(int index) {
                // Unknown indices read as 0, and the set method below ignores writes to them.
                return switch (index) {
                    case 0 -> progress;
                    case 1 -> maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void set(int index, int value) {
                switch (index){
                    case 0 -> progress = value;
                    case 1 -> maxProgress = value;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        };

    }

    /**
     * Empties all five slots without spawning the items, unlike drops; each set goes through
     * onContentsChanged.
     */
    public void clearContents() {
        this.inventory.setStackInSlot(FUEL_SLOT, ItemStack.EMPTY);
        this.inventory.setStackInSlot(CHARGE_SLOT, ItemStack.EMPTY);
        this.inventory.setStackInSlot(BLUEPRINT_SLOT, ItemStack.EMPTY);
        this.inventory.setStackInSlot(RUNE_SLOT, ItemStack.EMPTY);
        this.inventory.setStackInSlot(OUTPUT_SLOT, ItemStack.EMPTY);
    }

    public void drops() {
        // Copies the stacks into a SimpleContainer because Containers.dropContents takes a
        // Container; the items spawn at this block's position.
        SimpleContainer inv = new SimpleContainer(this.inventory.getSlots());
        for (int i = 0; i < this.inventory.getSlots(); i++) {
            inv.setItem(i, this.inventory.getStackInSlot(i));
        }
        Containers.dropContents(this.level, this.worldPosition, inv);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Keys here must match loadAdditional exactly, or saved progress and items are lost on
        // reload.
        tag.put("inventory", this.inventory.serializeNBT(registries));
        tag.putInt("artifactsworkbench.progress", this.progress);
        tag.putInt("artifactsworkbench.max_progress", this.maxProgress);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        this.inventory.deserializeNBT(registries, tag.getCompound("inventory"));
        // getInt returns 0 for an absent key, so data saved without these keys loads progress and
        // maxProgress as 0.
        this.progress = tag.getInt("artifactsworkbench.progress");
        this.maxProgress = tag.getInt("artifactsworkbench.max_progress");
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the full saved tag, inventory and progress included, so clients see the slot
        // contents when the chunk loads.
        return this.saveWithoutMetadata(registries);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // Packet carrying getUpdateTag's data; it goes out when onContentsChanged calls
        // sendBlockUpdated.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public Component getDisplayName() {
        // Literal, untranslated title shown on the menu screen.
        return Component.literal("artifacts workbench");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        // The menu gets this entity and the shared data, so it reads progress from the same fields
        // that tick updates.
        return new ArtifactsWorkbenchMenu(containerId, inventory, this, this.data);
    }

    /**
     * Runs only on the server. It writes FUELED only when the value differs, which avoids a
     * needless block update, and flag 3 notifies neighbors and sends the change to clients.
     */
    private void changeFuel(ArtifactsWorkbench.FuelSlot active) {
        if (this.level != null && !this.level.isClientSide){
            BlockState current = this.level.getBlockState(worldPosition);
            if (current.getValue(ArtifactsWorkbench.FUELED) != active){
                this.level.setBlock(this.worldPosition, current.setValue(ArtifactsWorkbench.FUELED, active), 3);
            }
        }

    }

    /**
     * Same pattern as changeFuel, for the CHARGED property.
     */
    private void changeCharge(ArtifactsWorkbench.ChargeSlot active) {
        if (this.level != null && !this.level.isClientSide){
            BlockState current = this.level.getBlockState(worldPosition);
            if (current.getValue(ArtifactsWorkbench.CHARGED) != active){
                this.level.setBlock(this.worldPosition, current.setValue(ArtifactsWorkbench.CHARGED, active), 3);
            }
        }
    }

    /**
     * Same pattern as changeFuel, for the BLUEPRINT_SLOT property.
     */
    private void changeBlueprint(ArtifactsWorkbench.BlueprintSlot active) {
        if (this.level != null && !this.level.isClientSide){
            BlockState current = this.level.getBlockState(worldPosition);
            if (current.getValue(ArtifactsWorkbench.BLUEPRINT_SLOT) != active){
                this.level.setBlock(this.worldPosition, current.setValue(ArtifactsWorkbench.BLUEPRINT_SLOT, active), 3);
            }
        }
    }

    /**
     * Same pattern as changeFuel, for the RUNE_SLOT property.
     */
    private void changeRune(ArtifactsWorkbench.RuneSlot active) {
        if (this.level != null && !this.level.isClientSide){
            BlockState current = this.level.getBlockState(worldPosition);
            if (current.getValue(ArtifactsWorkbench.RUNE_SLOT) != active){
                this.level.setBlock(this.worldPosition, current.setValue(ArtifactsWorkbench.RUNE_SLOT, active), 3);
            }
        }
    }


    /**
     * Mirrors the four input stacks onto block state display properties; a stack that matches no
     * branch leaves its property unchanged, and the output slot is not consulted.
     */
    public void MenuClose() {
        ItemStack[] slots = new ItemStack[]{
                this.inventory.getStackInSlot(FUEL_SLOT),
                this.inventory.getStackInSlot(CHARGE_SLOT),
                this.inventory.getStackInSlot(BLUEPRINT_SLOT),
                this.inventory.getStackInSlot(RUNE_SLOT)
        };

        if (slots[0].isEmpty()){
            this.changeFuel(ArtifactsWorkbench.FuelSlot.EMPTY);
        } else if (slots[0].is(ModItems.MIMICSOUL.get())){
            this.changeFuel(ArtifactsWorkbench.FuelSlot.NORMAL);
        } else if (slots[0].is(ModItems.ADVANCEMIMICSOUL.get())){
            this.changeFuel(ArtifactsWorkbench.FuelSlot.FROST);
        }

        if (slots[1].isEmpty()){
            this.changeCharge(ArtifactsWorkbench.ChargeSlot.EMPTY);
        } else if (slots[1].is(ModItems.ARTIFACTTEMPLATE)) {
            this.changeCharge(ArtifactsWorkbench.ChargeSlot.BROKEN);
        } else if (slots[1].is(ModTags.Items.ARTIFACTS)){
            this.changeCharge(ArtifactsWorkbench.ChargeSlot.NORMAL);
        }

        if (slots[2].isEmpty()){
            this.changeBlueprint(ArtifactsWorkbench.BlueprintSlot.EMPTY);
        } else if (slots[2].is(ModTags.Items.BLUEPRINT)) {
            this.changeBlueprint(ArtifactsWorkbench.BlueprintSlot.NORMAL);
        } else if (slots[2].is(otherItems[0])){
            this.changeBlueprint(ArtifactsWorkbench.BlueprintSlot.INGOT);
        }

        if (slots[3].isEmpty()){
            this.changeRune(ArtifactsWorkbench.RuneSlot.EMPTY);
        } else if (slots[3].is(otherItems[1])){
            this.changeRune(ArtifactsWorkbench.RuneSlot.BLANK);
        } else if (slots[3].is(otherItems[2])){
            this.changeRune(ArtifactsWorkbench.RuneSlot.ARCANE);
        } else if (slots[3].is(otherItems[3])) {
            this.changeRune(ArtifactsWorkbench.RuneSlot.PROTECTIVE);
        } else if (slots[3].is(otherItems[4])) {
            this.changeRune(ArtifactsWorkbench.RuneSlot.RECOVERY);
        } else if (slots[3].is(otherItems[5])) {
            this.changeRune(ArtifactsWorkbench.RuneSlot.BLOOD);
        } else if (slots[3].is(otherItems[6])) {
            this.changeRune(ArtifactsWorkbench.RuneSlot.ICE);
        } else if (slots[3].is(otherItems[7])) {
            this.changeRune(ArtifactsWorkbench.RuneSlot.HOLY);
        } else if (slots[3].is(otherItems[8])) {
            this.changeRune(ArtifactsWorkbench.RuneSlot.NATURE);
        } else if (slots[3].is(otherItems[9])){
            this.changeRune(ArtifactsWorkbench.RuneSlot.FIRE);
        } else if (slots[3].is(otherItems[10])) {
            this.changeRune(ArtifactsWorkbench.RuneSlot.LIGHTING);
        } else if (slots[3].is(otherItems[11])) {
            this.changeRune(ArtifactsWorkbench.RuneSlot.EVOCATION);
        } else if (slots[3].is(otherItems[12])) {
            this.changeRune(ArtifactsWorkbench.RuneSlot.ENDER);
        }
    }

    /**
     * With a matching recipe, progress goes 1, 2, and so on, and testProgress returns progress /
     * 10, which first equals 8 at progress 80. The craft therefore fires on the 80th consecutive
     * passing tick, and any failing tick resets the count to 0.
     */
    public void tick(Level level, BlockPos pos, BlockState blockState) {
        if (canCraft(blockState)){
            if (testProgress() == 8) {
                craftItem(level, pos, blockState);
                // Restarts the count; the next tick's canCraft also fails, because clearCraft
                // cleared WATERLOGGED and the output slot is now filled.
                resetProgress();
            }
        } else {
            resetProgress();
        }
    }


    /**
     * Only reached after canCraft matched in the same tick with the same inventory; recipe.get()
     * throws NoSuchElementException when nothing matches.
     */
    private void craftItem(Level level, BlockPos blockpos, BlockState blockState){
        // get the recipe
        Optional<RecipeHolder<ArtifactsWorkbenchRecipe >> recipe = this.level.getRecipeManager()
                .getRecipeFor(
                        ModRecipes.ARTIFACTS_WORKBENCH_TYPE.get(),
                        new ArtifactsWorkbenchRecipeInput(
                                this.inventory.getStackInSlot(FUEL_SLOT),
                                this.inventory.getStackInSlot(CHARGE_SLOT),
                                this.inventory.getStackInSlot(BLUEPRINT_SLOT),
                                this.inventory.getStackInSlot(RUNE_SLOT)
                        ),
                        level);

        // The copy keeps later changes to the output slot from touching the recipe's own stack.
        ItemStack result = recipe.get().value().output().copy();
        this.inventory.setStackInSlot(OUTPUT_SLOT, result);
        this.clearCraft(level, blockpos, blockState);
    }

    private void clearCraft(Level level, BlockPos pos, BlockState blockState) {
        // Played with a null player, so every nearby player hears it; pitch 2.0 raises the brewing
        // sound.
        level.playSound(null, pos, SoundEvents.BREWING_STAND_BREW, SoundSource.BLOCKS, 1.0f,2.0f);
        // Clears WATERLOGGED on the state passed in from tick. This must run before the change*
        // calls, which read the state back from the level; otherwise this setBlock would overwrite
        // their display properties with older values.
        level.setBlock(pos, blockState.setValue(ArtifactsWorkbench.WATERLOGGED, false), 3);
        // Takes one fuel item per craft, while charge, blueprint and rune are consumed whole,
        // including a full rune stack of up to 16.
        this.inventory.getStackInSlot(FUEL_SLOT).shrink(1);
        this.inventory.setStackInSlot(CHARGE_SLOT, ItemStack.EMPTY);
        this.inventory.setStackInSlot(BLUEPRINT_SLOT, ItemStack.EMPTY);
        this.inventory.setStackInSlot(RUNE_SLOT, ItemStack.EMPTY);
        this.changeRune(ArtifactsWorkbench.RuneSlot.EMPTY);
        this.changeBlueprint(ArtifactsWorkbench.BlueprintSlot.EMPTY);
        this.changeCharge(ArtifactsWorkbench.ChargeSlot.EMPTY);
        // The fuel slot's limit is one, so fuel inserted through the handler is used up by a
        // single craft and the display turns EMPTY here.
        if (this.inventory.getStackInSlot(FUEL_SLOT).isEmpty()){
            this.changeFuel(ArtifactsWorkbench.FuelSlot.EMPTY);
        }
    }


    private void resetProgress() {
        this.progress = 0;
    }
    private int testProgress(){
        this.progress++;
        // Integer division: 79 gives 7 and 80 gives 8, so the check in tick first succeeds at 80.
        return this.progress / 10;
    }
    private boolean canCraft(BlockState blockState) {
        // WATERLOGGED must be true; clearCraft sets it false, so crafting pauses after each output
        // until the property is true again.
        if (blockState.getValue(ArtifactsWorkbench.WATERLOGGED) && this.inventory.getStackInSlot(OUTPUT_SLOT).isEmpty()){
            Optional<RecipeHolder<ArtifactsWorkbenchRecipe>> recipe = this.level.getRecipeManager()
                    .getRecipeFor(ModRecipes.ARTIFACTS_WORKBENCH_TYPE.get(),
                            new ArtifactsWorkbenchRecipeInput(this.inventory.getStackInSlot(FUEL_SLOT),
                                    this.inventory.getStackInSlot(CHARGE_SLOT),
                                    this.inventory.getStackInSlot(BLUEPRINT_SLOT),
                                    this.inventory.getStackInSlot(RUNE_SLOT)),
                            this.level);
            // Uses the same recipe lookup as craftItem, so a pass here means craftItem's get()
            // succeeds within the same tick.
            return !recipe.isEmpty();
        }
        return false;
    }
}
