// Stand-in for Minecraft 1.20.1: a menu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;
	MenuType<?> t;
	protected AbstractContainerMenu(MenuType<?> t, int id) { this.t = t; f_38840_ = id; }
	public abstract ItemStack m_7648_(Player p, int i);
	public abstract boolean m_6875_(Player p);
	/**
	 * Returns t even when it is null; Minecraft throws UnsupportedOperationException for a menu
	 * built without a type.
	 */
	public MenuType<?> m_6772_() { return t; }
	public Slot m_38853_(int i) { return f_38839_.get(i); }
	protected Slot m_38897_(Slot s) { s.f_40219_ = f_38839_.size(); f_38839_.add(s); return s; }
	protected boolean m_38903_(ItemStack s, int a, int b, boolean r) {
		boolean m = false;
		for (int p = 0; p < 2; p++)
			for (int k = a; k < b && !s.m_41619_(); k++) {
				var t = f_38839_.get(r ? a + b - 1 - k : k);
				var x = t.m_7993_();
				if (p < 1 && !x.m_41619_() && ItemStack.m_150942_(s, x)) {
					int n = Math.min(s.m_41613_(), t.m_5866_(x) - x.m_41613_());
					if (n > 0) { x.m_41769_(n); s.m_41774_(n); t.m_6654_(); m = true; }
				} else if (p > 0 && x.m_41619_() && t.m_5852_(s)) {
					t.m_5857_(s.m_41620_(t.m_5866_(s)));
					m = true;
					break;
				}
			}
		return m;
	}
}
