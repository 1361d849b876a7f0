/*
 * Brick projectile: one constructor accepts any Brick entity type, and the turret constructor
 * always uses KTurrets.BRICK and passes the aim vector (dx, dy, dz) to PresetProjectile.
 */
package dev.buildtool.kurretsfabric.projectiles;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.PresetProjectile;
import dev.buildtool.kurretsfabric.Turret;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Brick extends PresetProjectile {
	public Brick(EntityType<? extends Brick> type, Level level) {
		super(type, level);
	}

	public Brick(Turret turret, double dx, double dy, double dz, Level level) {
		super(KTurrets.BRICK, turret, dx, dy, dz, level);
	}
}
