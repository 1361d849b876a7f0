// Stand-in for Minecraft 1.20.1: a target goal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	/**
	 * s and r are ignored here; Minecraft uses them to require sight and reachability.
	 */
	public TargetGoal(Mob m, boolean s, boolean r) { f_26135_ = m; }
	double range() { return f_26135_.m_21133_(Attributes.f_22277_); }
	public boolean m_8045_() {
		var t = f_26135_.m_5448_();
		return t != null && t.m_6084_() && f_26135_.m_20280_(t) <= range() * range();
	}
	public void m_8041_() { f_26135_.m_6710_(null); }
}
