// Stand-in for Minecraft 1.20.1: a compound tag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	Map<String, Object> m = new LinkedHashMap<>();
	public void m_128405_(String k, int v) { m.put(k, v); }
	/**
	 * This and the other getters throw ClassCastException on a value of another type, where
	 * Minecraft returns a default or converted number.
	 */
	public int m_128451_(String k) { return (int) m.getOrDefault(k, 0); }
	public void m_128347_(String k, double v) { m.put(k, v); }
	public double m_128459_(String k) { return (double) m.getOrDefault(k, 0.); }
	public void m_128379_(String k, boolean v) { m.put(k, v); }
	public boolean m_128471_(String k) { return (boolean) m.getOrDefault(k, false); }
	public void m_128359_(String k, String v) { m.put(k, v); }
	public String m_128461_(String k) { return (String) m.getOrDefault(k, ""); }
	public void m_128362_(String k, UUID v) { m.put(k, v); }
	public UUID m_128342_(String k) { return (UUID) m.get(k); }
	public boolean m_128403_(String k) { return m.get(k) instanceof UUID; }
	public CompoundTag m_128365_(String k, CompoundTag v) { return (CompoundTag) m.put(k, v); }
	public CompoundTag m_128469_(String k) { return m.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
	public boolean m_128441_(String k) { return m.containsKey(k); }
	public CompoundTag m_6426_() {
		var c = new CompoundTag();
		m.forEach((k, v) -> c.m.put(k, v instanceof CompoundTag t ? t.m_6426_() : v));
		return c;
	}
	public boolean equals(Object o) { return o instanceof CompoundTag c && c.m.equals(m); }
	public int hashCode() { return m.hashCode(); }
}
