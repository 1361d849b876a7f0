// Stand-in for Minecraft 1.20.1: registries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
	public static final Registry<Item> f_257033_ = new Registry<>(new ResourceLocation("air"));
	public static final Registry<EntityType<?>> f_256780_ = new Registry<>(new ResourceLocation("pig"));
	public static final Registry<SoundEvent> f_256894_ = new Registry<>(null);
	public static final Registry<MenuType<?>> f_256818_ = new Registry<>(null);
	static { Object[] o = {Items.f_41852_, EntityType.f_20501_}; }
}
