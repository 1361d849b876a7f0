/*
 * Small fireball that is launched into its shooter's level along (dx, dy, dz) and applies
 * configured damage to whatever entity it hits.
 */
package dev.buildtool.kurretsfabric.projectiles;

import dev.buildtool.kurretsfabric.KTurrets;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.phys.EntityHitResult;

public class Fireball extends SmallFireball {
	public Fireball(LivingEntity shooter, double dx, double dy, double dz) {
		super(shooter.m_9236_(), shooter, dx, dy, dz);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		// The damage amount is read from fireChargeTurretDamage() at the moment of impact, and the
		// damage source is built from this fireball and m_19749_(); m_146870_() runs whatever the
		// damage call returns.
		result.m_82443_().m_6469_(m_9236_().m_269111_().m_269548_(this, m_19749_()), KTurrets.CONFIGURATION.fireChargeTurretDamage());
		m_146870_();
	}
}
