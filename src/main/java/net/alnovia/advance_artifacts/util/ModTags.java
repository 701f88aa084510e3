/*
 * Names the mod's item tags as keys in the advance_artifacts namespace. A key only identifies a
 * tag; which items belong to it comes from tag data, such as the five blueprint and five raw
 * blueprint items the data generation test counts.
 */
package net.alnovia.advance_artifacts.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    public static class Items {
        public static final TagKey<Item> ARTIFACTS = createTag("artifacts");
        public static final TagKey<Item> BLUEPRINT = createTag("blueprint");
        public static final TagKey<Item> RAW_BLUEPRINT = createTag("raw_blueprint");
        public static final TagKey<Item> RUNES = createTag("runes");

        private static TagKey<Item> createTag(String name) {
            // Each tag name is a path under the mod's namespace, so "runes" becomes
            // advance_artifacts:runes.
            return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("advance_artifacts", name));
        }
    }
}
