// Stand-in for Minecraft 1.20.1: attribute defaults.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
	Map<Attribute, Double> m;
	AttributeSupplier(Map<Attribute, Double> m) { this.m = m; }
	public Map<Attribute, AttributeInstance> create() {
		var r = new HashMap<Attribute, AttributeInstance>();
		m.forEach((k, v) -> r.put(k, new AttributeInstance(v)));
		return r;
	}
	public static class Builder {
		Map<Attribute, Double> m = new HashMap<>();
		public Builder m_22268_(Attribute a, double v) { m.put(a, v); return this; }
		public Builder m_22266_(Attribute a) { return m_22268_(a, a.d()); }
		public AttributeSupplier m_22265_() { return new AttributeSupplier(new HashMap<>(m)); }
	}
}
