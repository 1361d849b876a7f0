// Stand-in for Minecraft 1.20.1: a stack.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.*;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	Item i;
	int n;
	CompoundTag tag;
	public ItemStack(Item i) { this(i, 1); }
	public ItemStack(Item i, int n) { this.i = i; this.n = n; }
	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : i; }
	public boolean m_41619_() { return i == null || i == Items.f_41852_ || n < 1; }
	public int m_41613_() { return m_41619_() ? 0 : n; }
	public void m_41774_(int c) { n -= c; }
	public void m_41769_(int c) { n += c; }
	public boolean m_150930_(Item x) { return m_41720_() == x; }
	public Stream<TagKey<Item>> m_204131_() { return m_41720_().t.stream(); }
	public int m_41741_() { return m_41720_().m; }
	public CompoundTag m_41783_() { return tag; }
	public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
	}
	public ItemStack m_41777_() {
		if (m_41619_()) return f_41583_;
		var s = new ItemStack(i, n);
		s.tag = tag == null ? null : tag.m_6426_();
		return s;
	}
	public ItemStack m_41620_(int c) {
		c = Math.min(c, m_41613_());
		var s = m_41777_();
		if (s != f_41583_) s.n = c;
		n -= c;
		return s;
	}
	CompoundTag t() { return tag == null ? tag = new CompoundTag() : tag; }
	/**
	 * No Unbreaking chance and no creative-mode check here, unlike Minecraft.
	 */
	public <T extends LivingEntity> void m_41622_(int a, T e, Consumer<T> b) {
		int d = m_41773_() + a, m = m_41720_().md;
		if (m < 1) return;
		t().m_128405_("Damage", d);
		if (d >= m) { b.accept(e); m_41774_(1); tag.m_128405_("Damage", 0); }
	}
	public void m_41663_(Enchantment e, int l) {
		// Enchantments are kept as a compound of id to level; Minecraft uses a list of entries
		// holding id and lvl.
		var c = t().m_128469_("Enchantments");
		c.m_128405_(e.id(), l);
		tag.m_128365_("Enchantments", c);
	}
	public CompoundTag m_41739_(CompoundTag c) {
		c.m_128359_("id", "" + BuiltInRegistries.f_257033_.m_7981_(m_41720_()));
		// Count is written and read as an int here; Minecraft stores it as a byte.
		c.m_128405_("Count", m_41613_());
		if (tag != null) c.m_128365_("tag", tag.m_6426_());
		return c;
	}
	public static ItemStack m_41712_(CompoundTag c) {
		var s = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(c.m_128461_("id"))),
				c.m_128451_("Count"));
		if (c.m_128441_("tag")) s.tag = c.m_128469_("tag").m_6426_();
		return s;
	}
}
