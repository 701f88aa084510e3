// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
  private final S any;
  private StateDefinition(S any) { this.any = any; }
  public S any() { return any; }
  public static class Builder<O, S> {
    private final O owner;
    private final Map<Property<?>, Object> defaults = new LinkedHashMap<>();
    public Builder(O owner) { this.owner = owner; }
    public Builder<O, S> add(Property<?>... properties) {
      for (Property<?> property : properties) defaults.put(property, property.values.getFirst());
      return this;
    }
    /**
     * Builds one state, where the game builds every value combination.
     */
    public StateDefinition<O, S> create() { return new StateDefinition<>((S) new BlockState((Block) owner, defaults)); }
  }
}
