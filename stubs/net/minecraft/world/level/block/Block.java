// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
  protected final StateDefinition<Block, BlockState> stateDefinition;
  private BlockState defaultBlockState;
  public Block(Properties properties) {
    super(properties);
    StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
    createBlockStateDefinition(builder);
    this.stateDefinition = builder.create();
    this.defaultBlockState = stateDefinition.any();
  }
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { }
  protected final void registerDefaultState(BlockState state) { this.defaultBlockState = state; }
  public final BlockState defaultBlockState() { return defaultBlockState; }
  public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
}
