// Stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
  public static final SoundEvent BREWING_STAND_BREW = new SoundEvent(ResourceLocation.parse("block.brewing_stand.brew"));
}
