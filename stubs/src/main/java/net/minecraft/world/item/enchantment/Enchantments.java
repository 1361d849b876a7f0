// Stand-in for Minecraft 1.20.1: enchantments.
package net.minecraft.world.item.enchantment;

public interface Enchantments {
	Enchantment f_44961_ = new Enchantment("minecraft:piercing"),
			f_44952_ = new Enchantment("minecraft:infinity"),
			f_44959_ = new Enchantment("minecraft:multishot");
}
