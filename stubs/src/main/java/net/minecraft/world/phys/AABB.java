// Stand-in for Minecraft 1.20.1: a box.
package net.minecraft.world.phys;

import java.util.*;
import net.minecraft.core.*;

public class AABB {
	double[] n, x;
	public AABB(double a, double b, double c, double d, double e, double f) {
		n = new double[] {a, b, c};
		x = new double[] {d, e, f};
	}
	public AABB(BlockPos p) {
		this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1);
	}
	public AABB m_82400_(double g) { return new AABB(n[0] - g, n[1] - g, n[2] - g, x[0] + g, x[1] + g, x[2] + g); }
	public boolean m_82381_(AABB o) {
		for (int i = 0; i < 3; i++) if (n[i] >= o.x[i] || x[i] <= o.n[i]) return false;
		return true;
	}
	public Optional<Vec3> m_82371_(Vec3 s, Vec3 e) {
		var o = s.a();
		var d = e.m_82546_(s).a();
		double t = 0, u = 1;
		for (int i = 0; i < 3; i++)
			if (d[i] == 0) {
				if (o[i] < n[i] || o[i] > x[i]) return Optional.empty();
			} else {
				double p = (n[i] - o[i]) / d[i], q = (x[i] - o[i]) / d[i];
				t = Math.max(t, Math.min(p, q));
				u = Math.min(u, Math.max(p, q));
			}
		return t > u || t <= 0 ? Optional.empty() : Optional.of(s.m_82549_(e.m_82546_(s).m_82490_(t)));
	}
}
