// Stand-in for Minecraft 1.20.1: a powered projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractHurtingProjectile extends Projectile {
	public double f_36813_, f_36814_, f_36815_;
	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> t, Level l) { super(t, l); }
	public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> t, LivingEntity s,
	double x, double y, double z, Level l) {
		this(t, l);
		m_5602_(s);
		m_20343_(s.m_20185_(), s.m_20186_(), s.m_20189_());
		var p = new Vec3(x, y, z).m_82541_();
		f_36813_ = p.f_82479_ * .1;
		f_36814_ = p.f_82480_ * .1;
		f_36815_ = p.f_82481_ * .1;
	}
	protected boolean m_5931_() { return true; }
	protected float m_6884_() { return .95f; }
	/**
	 * Moves by the power vector alone; Minecraft adds it to the velocity each tick, scaled by
	 * inertia.
	 */
	public void m_8119_() { fly(new Vec3(f_36813_, f_36814_, f_36815_)); }
}
