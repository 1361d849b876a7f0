// Stand-in for Minecraft 1.20.1: a projectile.
package net.minecraft.world.entity.projectile;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	Entity o;
	int age;
	protected Projectile(EntityType<? extends Projectile> t, Level l) { super(t, l); }
	protected void m_8097_() {}
	public void m_7380_(CompoundTag c) {}
	public void m_7378_(CompoundTag c) {}
	public Entity m_19749_() { return o; }
	public void m_5602_(Entity e) { o = e; }
	protected boolean m_5603_(Entity e) { return e instanceof LivingEntity && e.m_6084_() && e != o; }
	protected void m_5790_(EntityHitResult r) {}
	protected void m_8060_(BlockHitResult r) {}
	/**
	 * The last argument is ignored, so shots fly exactly along x, y, z; Minecraft uses it to add
	 * random spread.
	 */
	public void m_6686_(double x, double y, double z, float v, float i) {
		m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(v));
	}
	void fly(Vec3 d) {
		if (++age > 200) { m_146870_(); return; }
		var a = m_20182_();
		var b = a.m_82549_(d);
		m_9236_().m_6443_(Entity.class, null, e -> e != this && m_5603_(e) && at(e, a, b) >= 0).stream()
				.min(Comparator.comparingDouble(e -> at(e, a, b)))
				.ifPresent(e -> m_5790_(new EntityHitResult(e)));
		if (!m_213877_()) m_20343_(b.f_82479_, b.f_82480_, b.f_82481_);
	}
	static double at(Entity e, Vec3 a, Vec3 b) {
		return e.m_20191_().m_82400_(.3).m_82371_(a, b).map(a::m_82554_).orElse(-1.);
	}
}
