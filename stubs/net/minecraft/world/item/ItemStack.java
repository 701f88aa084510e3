// Stand-in.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
  /**
   * Accepts air and any count, where the game's codec rejects air and counts outside 1 to 99.
   */
  public static final Codec<ItemStack> CODEC = json -> {
    JsonObject object = json.getAsJsonObject();
    Item item = BuiltInRegistries.ITEM.getOrThrow(ResourceLocation.parse(object.get("id").getAsString()));
    return new ItemStack(item, object.has("count") ? object.get("count").getAsInt() : 1);
  };
  public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buf, stack) -> {
    buf.writeInt(stack.count);
    buf.writeUtf(stack.item.toString());
  }, buf -> {
    int count = buf.readInt();
    return new ItemStack(BuiltInRegistries.ITEM.getOrThrow(ResourceLocation.parse(buf.readUtf())), count);
  });
  private final Item item;
  private int count;
  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public boolean isEmpty() { return item == Items.AIR || count <= 0; }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void shrink(int amount) { count -= amount; }
  public ItemStack split(int amount) {
    ItemStack part = new ItemStack(item, Math.min(amount, count));
    shrink(part.count);
    return part;
  }
  public ItemStack copy() { return new ItemStack(item, count); }
  public int getMaxStackSize() { return item.maxStackSize; }
  public boolean is(Item item) { return getItem() == item; }
  public boolean is(Holder<Item> holder) { return is(holder.value()); }
  public boolean is(TagKey<Item> tag) { return tag.registry().getTagOrEmpty(tag).contains(getItem()); }
  public String toString() { return getCount() + " " + getItem(); }
}
