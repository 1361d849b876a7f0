// Stand-in for Minecraft 1.20.1: a player's 36 slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
	public final Player f_35978_;
	public Inventory(Player p) { super(36); f_35978_ = p; }
	public boolean m_36054_(ItemStack x) {
		int c = x.m_41613_();
		// Empty slots get up to 64 of any item, unlike Minecraft, which keeps to each item's stack
		// limit.
		for (int i = 0; i < 72 && !x.m_41619_(); i++) {
			var t = s.get(i % 36);
			if (i < 36 && !t.m_41619_() && ItemStack.m_150942_(t, x)) {
				int k = Math.min(x.m_41613_(), t.m_41741_() - t.m_41613_());
				t.m_41769_(k);
				x.m_41774_(k);
			} else if (i > 35 && t.m_41619_()) s.set(i % 36, x.m_41620_(64));
		}
		return x.m_41613_() < c;
	}
}
