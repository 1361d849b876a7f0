// Replacement for satako, written from its callers: a slot asking its container.
package dev.buildtool.satako.gui;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class BetterSlot extends Slot {
	int i;
	public BetterSlot(Container c, int i, int x, int y) { super(c, i, x, y); this.i = i; }
	public boolean m_5852_(ItemStack s) { return f_40218_.m_7013_(i, s); }
}
