// Stand-in for Minecraft 1.20.1: an arrow item.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public class ArrowItem extends Item {
	/**
	 * s is ignored; Minecraft copies its potion effects onto the arrow.
	 */
	public AbstractArrow m_6394_(Level l, ItemStack s, LivingEntity e) { return new Arrow(l, e); }
}
