// Stand-in for Minecraft 1.20.1: a container.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
	protected List<ItemStack> s;
	public SimpleContainer(int n) { s = new ArrayList<>(Collections.nCopies(n, ItemStack.f_41583_)); }
	public int m_6643_() { return s.size(); }
	public boolean m_7983_() { return s.stream().allMatch(ItemStack::m_41619_); }
	/**
	 * An out-of-range slot throws here, where Minecraft returns the empty stack.
	 */
	public ItemStack m_8020_(int i) { return s.get(i); }
	public ItemStack m_7407_(int i, int n) { return s.get(i).m_41620_(n); }
	public void m_6836_(int i, ItemStack x) { s.set(i, x); }
	public void m_6596_() {}
	public boolean m_6542_(Player p) { return true; }
}
