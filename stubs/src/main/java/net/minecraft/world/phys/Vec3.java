// Stand-in for Minecraft 1.20.1: a vector.
package net.minecraft.world.phys;

public class Vec3 {
	public final double f_82479_, f_82480_, f_82481_;
	public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }
	double[] a() { return new double[] {f_82479_, f_82480_, f_82481_}; }
	public Vec3 m_82549_(Vec3 v) {
		return new Vec3(f_82479_ + v.f_82479_, f_82480_ + v.f_82480_, f_82481_ + v.f_82481_);
	}
	public Vec3 m_82546_(Vec3 v) { return m_82549_(v.m_82490_(-1)); }
	public Vec3 m_82490_(double s) { return new Vec3(f_82479_ * s, f_82480_ * s, f_82481_ * s); }
	public double m_82553_() { return Math.sqrt(f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_); }
	public Vec3 m_82541_() { double l = m_82553_(); return m_82490_(l < 1e-4 ? 0 : 1 / l); }
	public double m_82554_(Vec3 v) { return m_82546_(v).m_82553_(); }
}
