// Replacement for satako, written from its callers: N stacks, saved by slot index.
package dev.buildtool.satako;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class DefaultInventory extends SimpleContainer {
	public DefaultInventory(int n) { super(n); }
	public List<ItemStack> getItems() { return s; }
	public CompoundTag writeToTag() {
		var t = new CompoundTag();
		for (int i = 0; i < s.size(); i++)
			if (!s.get(i).m_41619_()) t.m_128365_("" + i, s.get(i).m_41739_(new CompoundTag()));
		return t;
	}
	public void readFromTag(CompoundTag t) {
		for (int i = 0; i < s.size(); i++) s.set(i, ItemStack.m_41712_(t.m_128469_("" + i)));
	}
}
