// Stand-in for Minecraft 1.20.1: a target goal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	Class<T> c;
	Predicate<LivingEntity> p;
	LivingEntity t;
	public NearestAttackableTargetGoal(Mob m, Class<T> c, boolean s) { this(m, c, 10, s, false, null); }
	/**
	 * i is ignored, so the search runs on every call, unlike Minecraft, which checks at random
	 * about one call in i.
	 */
	public NearestAttackableTargetGoal(Mob m, Class<T> c, int i, boolean s, boolean r, Predicate<LivingEntity> p) {
		super(m, s, r);
		this.c = c;
		this.p = p == null ? e -> true : p;
	}
	public boolean m_8036_() {
		var m = f_26135_;
		double d = range();
		t = m.m_9236_()
				.m_6443_(c, m.m_20191_().m_82400_(d), e -> e != m && e.m_6084_() && m.m_20280_(e) <= d * d && p.test(e))
				.stream().min(Comparator.comparingDouble(m::m_20280_)).orElse(null);
		return t != null;
	}
	public void m_8056_() { f_26135_.m_6710_(t); }
}
