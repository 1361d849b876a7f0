/*
 * Cobblestone projectile: one constructor accepts any Cobblestone entity type, and the turret
 * constructor always uses KTurrets.COBBLESTONE and passes the aim vector (dx, dy, dz) to
 * PresetProjectile.
 */
package dev.buildtool.kurretsfabric.projectiles;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.PresetProjectile;
import dev.buildtool.kurretsfabric.Turret;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Cobblestone extends PresetProjectile {
	public Cobblestone(EntityType<? extends Cobblestone> type, Level level) {
		super(type, level);
	}

	public Cobblestone(Turret turret, double dx, double dy, double dz, Level level) {
		super(KTurrets.COBBLESTONE, turret, dx, dy, dz, level);
	}
}
