// Stand-in.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;
import com.google.gson.GsonBuilder;

public class PackOutput {
  private final Path outputFolder;
  public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }
  /**
   * Writes JSON itself; Minecraft's PackOutput only resolves paths.
   */
  public void writeJson(String path, Object json) {
    try {
      Path file = outputFolder.resolve(path);
      Files.createDirectories(file.getParent());
      Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json));
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }
}
