/*
 * Defines a projectile that adds nothing to PresetProjectile: the first constructor builds it from
 * an entity type, and the second builds it for a turret, passing dx, dy, dz and the
 * KTurrets.GAUSS_BULLET type.
 */
package dev.buildtool.kurretsfabric.projectiles;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.PresetProjectile;
import dev.buildtool.kurretsfabric.Turret;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GaussBullet extends PresetProjectile {
	public GaussBullet(EntityType<? extends GaussBullet> type, Level level) {
		super(type, level);
	}

	public GaussBullet(Turret turret, double dx, double dy, double dz, Level level) {
		super(KTurrets.GAUSS_BULLET, turret, dx, dy, dz, level);
	}
}
