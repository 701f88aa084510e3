// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public final class BlockState {
  private final Block block;
  private final Map<Property<?>, Object> values;
  BlockState(Block block, Map<Property<?>, Object> values) { this.block = block; this.values = values; }
  public Block getBlock() { return block; }
  public boolean is(Block block) { return this.block == block; }
  public <T> T getValue(Property<T> property) {
    if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.name);
    return (T) values.get(property);
  }
  public <T, V extends T> BlockState setValue(Property<T> property, V value) {
    getValue(property);
    // Builds a new object on each call, where the game returns one shared state per value set, so
    // == between states differs.
    Map<Property<?>, Object> changed = new HashMap<>(values);
    changed.put(property, value);
    return new BlockState(block, changed);
  }
  public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
    return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
  }
  public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    block.onRemove(this, level, pos, newState, movedByPiston);
  }
}
