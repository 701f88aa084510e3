// Stand-in.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;

public class RegistryFriendlyByteBuf {
  private final ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
  private int readIndex;
  public void writeInt(int value) { buffer.putInt(value); }
  public int readInt() { readIndex += 4; return buffer.getInt(readIndex - 4); }
  public void writeUtf(String text) {
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    writeInt(bytes.length);
    buffer.put(bytes);
  }
  public String readUtf() {
    byte[] bytes = new byte[readInt()];
    buffer.get(readIndex, bytes);
    readIndex += bytes.length;
    return new String(bytes, StandardCharsets.UTF_8);
  }
  public void writeBlockPos(BlockPos pos) {
    writeInt(pos.x());
    writeInt(pos.y());
    writeInt(pos.z());
  }
  public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
}
