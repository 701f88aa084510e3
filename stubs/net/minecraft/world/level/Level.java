// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
  private static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
  public final boolean isClientSide;
  public final List<ItemStack> dropped = new ArrayList<>();
  public final List<SoundEvent> sounds = new ArrayList<>();
  private final Map<BlockPos, BlockState> states = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
  private final RecipeManager recipeManager = new RecipeManager();
  private final HolderLookup.Provider registries = new HolderLookup.Provider() {
  };
  public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
  public boolean isClientSide() { return isClientSide; }
  public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, AIR); }
  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
  /**
   * Ignores flags and never notifies neighbors or clients, unlike the game.
   */
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    BlockState old = getBlockState(pos);
    if (old == state) return false;
    states.put(pos, state);
    old.onRemove(this, pos, state, false);
    // Keeps an existing block entity even when the block changes, where the game removes it.
    BlockEntity blockEntity = blockEntities.get(pos);
    if (blockEntity != null) {
      blockEntity.setBlockState(state);
    } else if (state.getBlock() instanceof EntityBlock entityBlock && (blockEntity = entityBlock.newBlockEntity(pos, state)) != null) {
      blockEntity.setLevel(this);
      blockEntities.put(pos, blockEntity);
    }
    return true;
  }
  public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, AIR, 3); }
  public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }
  /**
   * Does nothing here, while the game's server level sends the update to nearby clients.
   */
  public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }
  public RecipeManager getRecipeManager() { return recipeManager; }
  public HolderLookup.Provider registryAccess() { return registries; }
  public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    // Records the sound instead of playing or broadcasting it.
    sounds.add(sound);
  }
  public void tick() {
    for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
      BlockState state = getBlockState(blockEntity.getBlockPos());
      if (state.getBlock() instanceof EntityBlock entityBlock) {
        BlockEntityTicker<BlockEntity> ticker = entityBlock.getTicker(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
        if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
      }
    }
  }
}
