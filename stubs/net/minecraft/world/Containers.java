// Stand-in.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Containers {
  /**
   * Records stacks in level.dropped instead of spawning item entities in the world.
   */
  public static void dropContents(Level level, BlockPos pos, SimpleContainer container) {
    for (int i = 0; i < container.getContainerSize(); i++) {
      if (!container.getItem(i).isEmpty()) level.dropped.add(container.getItem(i));
    }
  }
}
