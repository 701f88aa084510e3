// Stand-in.
package mezz.jei.api.constants;

import net.minecraft.world.item.ItemStack;

/**
 * JEI's constant is an ingredient type object, not a Class.
 */
public class VanillaTypes { public static final Class<ItemStack> ITEM_STACK = ItemStack.class; }
