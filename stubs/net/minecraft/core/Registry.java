// Stand-in.
package net.minecraft.core;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> {
  public final String name;
  private final Supplier<T> defaultValue;
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> byValue = new HashMap<>();
  public final Map<TagKey<T>, List<T>> tags = new HashMap<>();
  public Registry(String name, Supplier<T> defaultValue) { this.name = name; this.defaultValue = defaultValue; }
  /**
   * Re-registering an id or a value overwrites it silently here, where the game's registry throws
   * on a duplicate key.
   */
  public void register(ResourceLocation id, T value) { byId.put(id, value); byValue.put(value, id); }
  public T get(ResourceLocation id) {
    T value = byId.get(id);
    return value == null && defaultValue != null ? defaultValue.get() : value;
  }
  public T getOrThrow(ResourceLocation id) {
    T value = byId.get(id);
    if (value == null) throw new IllegalStateException("Unknown " + name + " " + id);
    return value;
  }
  public ResourceLocation getKey(T value) { return byValue.get(value); }
  public Set<ResourceLocation> keySet() { return byId.keySet(); }
  public List<T> getTagOrEmpty(TagKey<T> tag) { return tags.getOrDefault(tag, List.of()); }
}
