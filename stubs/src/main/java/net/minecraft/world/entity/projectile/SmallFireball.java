// Stand-in for Minecraft 1.20.1: a small fireball (no Fireball).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class SmallFireball extends AbstractHurtingProjectile {
	public SmallFireball(Level l, LivingEntity s, double x, double y, double z) {
		super(EntityType.f_20527_, s, x, y, z, l);
	}
	protected void m_5790_(EntityHitResult r) {
		// Deals 5 damage but sets nothing on fire, unlike Minecraft.
		r.m_82443_().m_6469_(m_9236_().m_269111_().m_269548_(this, m_19749_()), 5);
		m_146870_();
	}
}
