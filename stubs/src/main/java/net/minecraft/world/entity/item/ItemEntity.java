// Stand-in for Minecraft 1.20.1: a dropped stack.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
	ItemStack s;
	public ItemEntity(Level l, double x, double y, double z, ItemStack s) {
		super(EntityType.f_20461_, l);
		m_20343_(x, y, z);
		this.s = s;
	}
	public ItemStack m_32055_() { return s; }
	protected void m_8097_() {}
	/**
	 * Saving and loading do nothing here; Minecraft stores the stack in the tag.
	 */
	public void m_7380_(CompoundTag c) {}
	public void m_7378_(CompoundTag c) {}
}
