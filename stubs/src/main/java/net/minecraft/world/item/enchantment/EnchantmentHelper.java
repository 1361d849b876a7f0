// Stand-in for Minecraft 1.20.1: enchantment levels.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.*;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment e, ItemStack s) {
		var t = s.m_41783_();
		return t == null ? 0 : t.m_128469_("Enchantments").m_128451_(e.id());
	}
}
