// Stand-in.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider implements DataProvider {
  private final PackOutput output;
  private final CompletableFuture<HolderLookup.Provider> lookupProvider;
  private final Map<TagKey<Item>, List<String>> tags = new LinkedHashMap<>();
  /**
   * Ignores the block tags, mod id and file helper, which the game's provider uses to copy block
   * tags and check referenced files.
   */
  public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
    this.output = output;
    this.lookupProvider = lookupProvider;
  }
  protected abstract void addTags(HolderLookup.Provider provider);
  protected IntrinsicTagAppender tag(TagKey<Item> tag) {
    return new IntrinsicTagAppender(tags.computeIfAbsent(tag, key -> new ArrayList<>()));
  }
  public void run() {
    addTags(lookupProvider.join());
    tags.forEach((tag, values) -> output.writeJson("data/" + tag.location().namespace() + "/tags/item/" + tag.location().path() + ".json", Map.of("values", values)));
  }
  public record IntrinsicTagAppender(List<String> values) {
    public IntrinsicTagAppender add(Item item) { values.add(BuiltInRegistries.ITEM.getKey(item).toString()); return this; }
  }
}
