// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public interface SimpleWaterloggedBlock {
  default boolean placeLiquid(Level level, BlockPos pos, BlockState state) {
    if (state.getValue(BlockStateProperties.WATERLOGGED)) return false;
    // Skips the game's water-type check and fluid tick.
    return level.setBlock(pos, state.setValue(BlockStateProperties.WATERLOGGED, true), 3);
  }
}
