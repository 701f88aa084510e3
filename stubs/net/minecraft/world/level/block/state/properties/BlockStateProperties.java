// Stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class BlockStateProperties {
  public static final Property<Boolean> WATERLOGGED = new Property<>("waterlogged", List.of(true, false));
}
