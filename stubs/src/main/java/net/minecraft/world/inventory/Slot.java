// Stand-in for Minecraft 1.20.1: a slot.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Slot {
	int s;
	public final Container f_40218_;
	public int f_40219_;
	/**
	 * x and y are discarded here; Minecraft keeps them in public fields.
	 */
	public Slot(Container c, int s, int x, int y) { f_40218_ = c; this.s = s; }
	public ItemStack m_7993_() { return f_40218_.m_8020_(s); }
	public void m_5857_(ItemStack x) { f_40218_.m_6836_(s, x); m_6654_(); }
	public boolean m_5852_(ItemStack x) { return true; }
	public int m_6641_() { return f_40218_.m_6893_(); }
	public int m_5866_(ItemStack x) { return Math.min(m_6641_(), x.m_41741_()); }
	public void m_6654_() { f_40218_.m_6596_(); }
}
