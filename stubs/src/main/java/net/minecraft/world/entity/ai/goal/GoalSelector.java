// Stand-in for Minecraft 1.20.1: goals in order added.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	List<Goal> g = new ArrayList<>();
	Set<Goal> r = new HashSet<>();
	/**
	 * p is ignored and goals run in insertion order, unlike Minecraft, which orders them by
	 * priority.
	 */
	public void m_25352_(int p, Goal x) { g.add(x); }
	public void m_25373_() {
		for (var x : g) if (r.contains(x) && !x.m_8045_()) { x.m_8041_(); r.remove(x); }
		for (var x : g) if (!r.contains(x) && x.m_8036_()) { x.m_8056_(); r.add(x); }
		for (var x : g) if (r.contains(x)) x.m_8037_();
	}
}
