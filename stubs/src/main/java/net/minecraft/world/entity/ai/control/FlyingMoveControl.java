// Stand-in for Minecraft 1.20.1: flight.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.phys.*;

public class FlyingMoveControl extends MoveControl {
	public FlyingMoveControl(Mob m, int t, boolean h) { super(m); }
	public void m_8126_() {
		var m = f_24974_;
		if (f_24981_ != Operation.MOVE_TO) { m.m_21564_(0); m.m_21570_(0); return; }
		f_24981_ = Operation.WAIT;
		float s = (float) (f_24978_ * m.m_21133_(Attributes.f_22280_));
		m.m_7910_(s);
		var p = m.m_20182_();
		var d = new Vec3(f_24975_, f_24976_, f_24977_).m_82546_(p);
		double l = d.m_82553_();
		if (l > 0) {
			// Sets position directly, where Minecraft steers and lets travel move the mob.
			p = p.m_82549_(d.m_82490_(Math.min(s, l) / l));
			m.m_6034_(p.f_82479_, p.f_82480_, p.f_82481_);
		}
	}
}
