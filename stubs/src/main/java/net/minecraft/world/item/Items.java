// Stand-in for Minecraft 1.20.1: items.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Items {
	/**
	 * spectral_arrow uses a plain ArrowItem here, so it yields ordinary arrows, unlike Minecraft.
	 */
	Item f_41852_ = r("air"), f_42460_ = r("brick"), f_42691_ = r("nether_brick"),
			f_42587_ = r("gold_nugget"), f_42749_ = r("iron_nugget"), f_42412_ = r("arrow", new ArrowItem()),
			f_42737_ = r("spectral_arrow", new ArrowItem()), f_42411_ = r("bow", new BowItem()),
			f_42717_ = r("crossbow", new CrossbowItem()),
			f_42594_ = r("cobblestone", new Item(ItemTags.f_13165_)), f_42613_ = r("fire_charge"),
			f_42416_ = r("iron_ingot"), f_42398_ = r("stick");
	private static Item r(String n) { return r(n, new Item()); }
	private static Item r(String n, Item i) {
		return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation(n), i);
	}
}
