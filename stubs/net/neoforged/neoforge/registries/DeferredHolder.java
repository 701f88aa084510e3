// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
  private final ResourceLocation id;
  private final Supplier<? extends T> factory;
  private T value;
  DeferredHolder(ResourceLocation id, Supplier<? extends T> factory) { this.id = id; this.factory = factory; }
  void bind(Registry<R> registry) { registry.register(id, value = factory.get()); }
  public T get() { if (value == null) throw new NullPointerException("Trying to access unbound value: " + id); return value; }
  public R value() { return get(); }
}
