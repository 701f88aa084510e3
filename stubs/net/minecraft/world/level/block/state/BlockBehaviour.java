// Stand-in.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
  /**
   * Properties are ignored, so settings such as noOcclusion have no effect here.
   */
  protected BlockBehaviour(Properties properties) { }
  public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
    return json -> factory.apply(Properties.of());
  }
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
    return InteractionResult.PASS;
  }
  protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    if (!newState.is(state.getBlock())) level.removeBlockEntity(pos);
  }
  public static class Properties {
    public static Properties of() { return new Properties(); }
    public Properties noOcclusion() { return this; }
  }
}
