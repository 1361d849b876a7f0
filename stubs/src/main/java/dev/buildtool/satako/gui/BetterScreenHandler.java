// Replacement for satako, written from its callers: a menu adding player slots, hotbar first.
package dev.buildtool.satako.gui;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class BetterScreenHandler extends AbstractContainerMenu {
	public BetterScreenHandler(MenuType<?> t, int i) { super(t, i); }
	public void addPlayerInventory(int x, int y, Inventory v) {
		for (int i = 0; i < 36; i++)
			m_38897_(new Slot(v, i, x + i % 9 * 18, y + (i < 9 ? 58 : i / 9 * 18 - 18)));
	}
	public ItemStack m_7648_(Player p, int i) { return ItemStack.f_41583_; }
	public boolean m_6875_(Player p) { return true; }
}
