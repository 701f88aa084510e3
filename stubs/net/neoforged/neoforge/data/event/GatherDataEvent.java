// Stand-in.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event {
  private final DataGenerator generator;
  public GatherDataEvent(DataGenerator generator) { this.generator = generator; }
  public DataGenerator getGenerator() { return generator; }
  public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }
  public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return CompletableFuture.completedFuture(new HolderLookup.Provider() { }); }
  /**
   * Both sides are always included; the game reads these from launch arguments.
   */
  public boolean includeServer() { return true; }
  public boolean includeClient() { return true; }
}
