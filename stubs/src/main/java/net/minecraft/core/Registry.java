// Stand-in for Minecraft 1.20.1: a registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
	Map<ResourceLocation, T> m = new LinkedHashMap<>();
	ResourceLocation d;
	public Registry(ResourceLocation d) { this.d = d; }
	public static <V, T extends V> T m_122965_(Registry<V> r, ResourceLocation l, T t) {
		r.m.put(l, t);
		return t;
	}
	public T m_7745_(ResourceLocation l) { return m.getOrDefault(l, m.get(d)); }
	/**
	 * Gives null for unknown values even when defaulted, unlike Minecraft.
	 */
	public ResourceLocation m_7981_(T t) {
		for (var e : m.entrySet()) if (e.getValue() == t) return e.getKey();
		return null;
	}
	public Iterator<T> iterator() { return m.values().iterator(); }
}
