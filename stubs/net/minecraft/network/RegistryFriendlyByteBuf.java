// Stand-in.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.BlockPos;

public class RegistryFriendlyByteBuf {
  private final Queue<Object> values = new ArrayDeque<>();
  public void writeInt(int value) { values.add(value); }
  public int readInt() { return (Integer) values.remove(); }
  public void writeUtf(String text) { values.add(text); }
  public String readUtf() { return (String) values.remove(); }
  /**
   * Reads three ints, where the game reads one packed long.
   */
  public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
}
