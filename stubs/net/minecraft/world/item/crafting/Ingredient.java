// Stand-in.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import com.google.gson.*;
import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;

public final class Ingredient implements Predicate<ItemStack> {
  public static final Ingredient EMPTY = new Ingredient(List.of());
  public static final Codec<Ingredient> CODEC_NONEMPTY = json -> {
    List<Object> values = new ArrayList<>();
    for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
      JsonObject value = element.getAsJsonObject();
      values.add(value.has("tag")
          ? TagKey.create(BuiltInRegistries.ITEM, ResourceLocation.parse(value.get("tag").getAsString()))
          : BuiltInRegistries.ITEM.getOrThrow(ResourceLocation.parse(value.get("item").getAsString())));
    }
    if (values.isEmpty()) throw new IllegalArgumentException("Item array cannot be empty, at least one item must be defined");
    return new Ingredient(values);
  };
  public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buf, ingredient) -> {
    ItemStack[] items = ingredient.getItems();
    buf.writeInt(items.length);
    for (ItemStack stack : items) ItemStack.STREAM_CODEC.encode(buf, stack);
  }, buf -> {
    List<Object> values = new ArrayList<>();
    for (int i = buf.readInt(); i > 0; i--) values.add(ItemStack.STREAM_CODEC.decode(buf).getItem());
    return new Ingredient(values);
  });
  // Each value is an Item or a TagKey of items.
  private final List<Object> values;
  private Ingredient(List<Object> values) { this.values = values; }
  /**
   * Rebuilds the stacks on each call, where the game caches them.
   */
  public ItemStack[] getItems() {
    return values.stream().flatMap(value -> value instanceof TagKey<?> tag
        ? BuiltInRegistries.ITEM.getTagOrEmpty((TagKey<Item>) tag).stream() : Stream.of((Item) value))
        .map(ItemStack::new).toArray(ItemStack[]::new);
  }
  public boolean test(ItemStack stack) {
    return values.isEmpty() ? stack.isEmpty() : Stream.of(getItems()).anyMatch(item -> stack.is(item.getItem()));
  }
}
