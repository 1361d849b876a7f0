// Stand-in for Minecraft 1.20.1: a shooting goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;

public class RangedAttackGoal extends Goal {
	RangedAttackMob a;
	Mob m;
	int i, t;
	float r;
	/**
	 * s is unused; unlike Minecraft, the mob neither approaches its target nor needs sight of it.
	 */
	public RangedAttackGoal(RangedAttackMob a, double s, int i, float r) {
		this.a = a;
		m = (Mob) a;
		this.i = i;
		this.r = r;
	}
	public boolean m_8036_() { var x = m.m_5448_(); return x != null && x.m_6084_(); }
	public void m_8041_() { t = 0; }
	public void m_8037_() {
		var x = m.m_5448_();
		double d = Math.sqrt(m.m_20280_(x));
		if (++t >= i && d <= r) { t = 0; a.m_6504_(x, (float) Math.max(.1, Math.min(1, d / r))); }
	}
}
