/*
 * Defines the workbench block that owns an ArtifactsWorkbenchEntity, which holds the items and
 * does the crafting. Its block state carries four enum properties, one per input slot kind, plus
 * the vanilla waterlogged flag. Nothing in this class changes those properties after the default
 * state. Ticking is handed to the block entity on the server only. Right-clicking opens the
 * entity's menu with the block position attached. Replacing the block with a different one drops
 * the entity's contents before the entity is removed.
 */
package net.alnovia.advance_artifacts.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.alnovia.advance_artifacts.block.entity.ArtifactsWorkbenchEntity;
import net.alnovia.advance_artifacts.block.entity.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

public class ArtifactsWorkbench extends BaseEntityBlock implements SimpleWaterloggedBlock {
    /**
     * simpleCodec rebuilds the block from its Properties alone, so no block-state data is part of
     * the codec; codec() returns it.
     */
    public static final MapCodec<ArtifactsWorkbench> CODEC = simpleCodec(ArtifactsWorkbench::new);

    public enum FuelSlot implements StringRepresentable {
        EMPTY, NORMAL, FROST;

        @Override
        public String getSerializedName() {
            // The serialized name is the lowercased constant name, so FuelSlot.FROST is written as
            // "frost" in block-state files and commands.
            return name().toLowerCase();
        }
    }

    public enum ChargeSlot implements StringRepresentable {
        EMPTY, BROKEN, NORMAL;

        @Override
        public String getSerializedName() {
            return name().toLowerCase();
        }
    }

    public enum BlueprintSlot implements StringRepresentable {
        EMPTY, NORMAL, INGOT;

        @Override
        public String getSerializedName() {
            return name().toLowerCase();
        }
    }

    public enum RuneSlot implements StringRepresentable {
        /**
         * With 3 fuel, 3 charge, 3 blueprint and 13 rune values plus the two waterlogged values,
         * the block has 3 * 3 * 3 * 13 * 2 = 702 possible states.
         */
        EMPTY, BLANK, ARCANE, PROTECTIVE, RECOVERY, BLOOD, ICE, HOLY, NATURE, FIRE, LIGHTING, EVOCATION, ENDER;

        @Override
        public String getSerializedName() {
            return name().toLowerCase();
        }
    }

    /**
     * The quoted strings are the property names used as block-state keys, e.g. "fueled=normal".
     */
    public static final EnumProperty<FuelSlot> FUELED = EnumProperty.create("fueled", FuelSlot.class);
    public static final EnumProperty<ChargeSlot> CHARGED = EnumProperty.create("charged", ChargeSlot.class);
    public static final EnumProperty<BlueprintSlot> BLUEPRINT_SLOT = EnumProperty.create("blueprint_slot", BlueprintSlot.class);
    public static final EnumProperty<RuneSlot> RUNE_SLOT = EnumProperty.create("rune_slot", RuneSlot.class);
    /**
     * This reuses the vanilla waterlogged property, so the default methods of
     * SimpleWaterloggedBlock can find and set it.
     */
    public static final Property<Boolean> WATERLOGGED = BlockStateProperties.WATERLOGGED;

    public ArtifactsWorkbench(Properties properties) {
        super(properties);
        // The super constructor has already built stateDefinition through
        // createBlockStateDefinition, so every property set here exists. The default is all four
        // slots EMPTY and not waterlogged.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FUELED, FuelSlot.EMPTY)
                .setValue(CHARGED, ChargeSlot.EMPTY)
                .setValue(BLUEPRINT_SLOT, BlueprintSlot.EMPTY)
                .setValue(RUNE_SLOT, RuneSlot.EMPTY)
                .setValue(WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property used with setValue must be added here; setting a property missing from
        // the definition throws IllegalArgumentException.
        builder.add(FUELED, CHARGED, BLUEPRINT_SLOT, RUNE_SLOT, WATERLOGGED);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed workbench gets its own entity, created from the position and the state it is
        // placed with.
        return new ArtifactsWorkbenchEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // Returning null on the client means the block entity's tick, and with it crafting
        // progress, runs only in the server level.
        if (level.isClientSide()) {
            return null;
        }
        // createTickerHelper returns the lambda only when the requested type is
        // ARTIFACTSWORKBENCH_BE and null otherwise. That check is what lets the lambda treat
        // blockEntity as an ArtifactsWorkbenchEntity.
        return createTickerHelper(blockEntityType, ModBlockEntities.ARTIFACTSWORKBENCH_BE.get(),
                (level1, pos, state1, blockEntity) -> blockEntity.tick(level1, pos, state1));
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof ArtifactsWorkbenchEntity entity) {
            // The position passed here is written into the extra data that
            // ArtifactsWorkbenchMenu's buffer constructor reads back with readBlockPos to find the
            // same entity on the client.
            player.openMenu(entity, pos);
        }
        // SUCCESS is returned on both sides, and even when no workbench entity is found, so the
        // click is always consumed.
        return InteractionResult.SUCCESS;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // onRemove also runs when only the state changes, e.g. one of the slot properties. The
        // block comparison limits dropping to real removal or replacement; without it every state
        // update would spill the inventory.
        if (state.getBlock() != newState.getBlock() && level.getBlockEntity(pos) instanceof ArtifactsWorkbenchEntity entity) {
            entity.drops();
        }
        // The super call removes the block entity when the block changes, so drops() must run
        // before it while the entity is still reachable.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
