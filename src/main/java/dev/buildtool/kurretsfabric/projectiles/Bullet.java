/*
 * Bullet projectile: one constructor accepts any Bullet entity type, and the turret constructor
 * always uses KTurrets.BULLET and passes the aim vector (dx, dy, dz) to PresetProjectile.
 */
package dev.buildtool.kurretsfabric.projectiles;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.PresetProjectile;
import dev.buildtool.kurretsfabric.Turret;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Bullet extends PresetProjectile {
	public Bullet(EntityType<? extends Bullet> type, Level level) {
		super(type, level);
	}

	public Bullet(Turret turret, double dx, double dy, double dz, Level level) {
		super(KTurrets.BULLET, turret, dx, dy, dz, level);
	}
}
