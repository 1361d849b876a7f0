// Stand-in for Minecraft 1.20.1: item tags.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public interface ItemTags {
	TagKey<Item> f_13165_ = new TagKey<>(new ResourceLocation("stone_tool_materials"));
}
