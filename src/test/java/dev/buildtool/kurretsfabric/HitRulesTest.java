/*
 * Tests which entities a projectile shot by a brick turret may hit, and that each projectile kind
 * hurts with its own damage type and names the turret as source. The first test walks the owner,
 * another player, turrets of either owner, a pig before and after it becomes the turret's target,
 * and a zombie under the default and an emptied target list. The second fires each kind with
 * damage 3 at a fresh zombie.
 */
package dev.buildtool.kurretsfabric;

import static org.junit.jupiter.api.Assertions.*;

import dev.buildtool.kurretsfabric.example.Start;
import dev.buildtool.kurretsfabric.projectiles.*;
import dev.buildtool.kurretsfabric.turrets.BrickTurret;
import java.util.Map;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HitRulesTest {
	/**
	 * JUnit makes a new instance for each test by default, so each test gets its own level.
	 */
	Level l = new Level();

	@BeforeAll
	static void start() throws Exception {
		Start.loadEntrypoints();
	}

	/**
	 * Creates the turret without adding it to the level. A null owner gives an unowned turret.
	 */
	BrickTurret turret(UUID owner) {
		BrickTurret t = KTurrets.BRICK_TURRET.m_20615_(l);
		t.setOwner(owner);
		return t;
	}

	@Test
	void hitsOnlyWhatTheTurretMayShoot() {
		ServerPlayer owner = new ServerPlayer(l), other = new ServerPlayer(l);
		BrickTurret t = turret(owner.m_20148_());
		Brick b = new Brick(t, 1, 0, 0, l);
		assertFalse(b.m_5603_(owner));
		assertTrue(b.m_5603_(other));
		assertFalse(b.m_5603_(turret(owner.m_20148_())));
		assertTrue(b.m_5603_(turret(other.m_20148_())));
		Pig pig = EntityType.f_20510_.m_20615_(l);
		assertFalse(b.m_5603_(pig));
		// Making the pig the turret's current target lets the brick hit it, though it was refused
		// just above.
		t.m_6710_(pig);
		assertTrue(b.m_5603_(pig));
		Zombie z = EntityType.f_20501_.m_20615_(l);
		assertTrue(b.m_5603_(z));
		// A brick made without a shooting turret may not hit the zombie, so the hit rules come
		// from the turret that fired it.
		assertFalse(new Brick(KTurrets.BRICK, l).m_5603_(z));
		// An empty targets tag leaves the turret with no target types, so the zombie is no longer
		// a valid hit.
		t.setTargets(new CompoundTag());
		assertFalse(b.m_5603_(z));
	}

	@Test
	void eachKindHurtsWithItsDamageType() {
		BrickTurret t = turret(null);
		// Each projectile kind is paired with the damage type it must apply, and all share the
		// unowned turret as shooter.
		Map.of(new Brick(t, 1, 0, 0, l), KTDamageTypes.BRICK, new Bullet(t, 1, 0, 0, l), KTDamageTypes.BULLET,
				new GaussBullet(t, 1, 0, 0, l), KTDamageTypes.GAUSS_BULLET, new Cobblestone(t, 1, 0, 0, l), KTDamageTypes.COBBLESTONE)
				.forEach((p, type) -> {
					Zombie z = EntityType.f_20501_.m_20615_(l);
					p.setDamage(3);
					p.m_5790_(new EntityHitResult(z));
					assertTrue(z.m_21225_().m_276093_(type));
					assertSame(t, z.m_21225_().m_7639_());
					// Health must drop by exactly 3, the set damage, with nothing added or taken
					// off.
					assertEquals(z.m_21233_() - 3, z.m_21223_());
					// The projectile must be removed once it has hit.
					assertTrue(p.m_213877_());
				});
	}
}
