/*
 * Covers unit state: saving and loading ammo, owner, targets and flags through NBT, dropping ammo
 * on death, and the drone's movement control. reload writes a unit into a new tag and reads it
 * into a new entity of the same type, so any field that save or load skips comes back as a
 * default. The movement test uses an anonymous drone subclass to reach the protected move-control
 * field, then steps the drone with m_8119_ after each request.
 */
package dev.buildtool.kurretsfabric;

import static org.junit.jupiter.api.Assertions.*;

import dev.buildtool.kurretsfabric.drones.BrickDrone;
import dev.buildtool.kurretsfabric.example.Start;
import dev.buildtool.kurretsfabric.turrets.BrickTurret;
import java.util.List;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UnitStateTest {
	Level l = new Level();

	@BeforeAll
	static void start() throws Exception {
		Start.loadEntrypoints();
	}

	@SuppressWarnings("unchecked")
	<T extends Turret> T reload(T t) {
		T r = (T) t.m_6095_().m_20615_(l);
		r.m_20258_(t.m_20240_(new CompoundTag()));
		return r;
	}

	@Test
	void savesAndReloadsAmmoOwnerTargetsAndDroneFlags() {
		UUID owner = UUID.randomUUID();
		CompoundTag pigs = new CompoundTag();
		// Targets are stored as a tag of entity ids mapped to true; this one lists only pigs.
		pigs.m_128379_("minecraft:pig", true);
		BrickTurret t = KTurrets.BRICK_TURRET.m_20615_(l);
		// Slot 3 is used so the round trip must keep slot positions, not just pack stacks from the
		// start.
		t.bricks.m_6836_(3, new ItemStack(Items.f_42691_, 7));
		t.setOwner(owner);
		t.setTargets(pigs);
		t.setProtectingFromPlayers(true);
		BrickTurret rt = reload(t);
		assertEquals(7, rt.bricks.getItems().get(3).m_41613_());
		assertSame(Items.f_42691_, rt.bricks.getItems().get(3).m_41720_());
		assertEquals(owner, rt.getOwner().orElseThrow());
		// decodeTargets turns the tag back into entity types. Example: a tag holding minecraft:pig
		// set to true gives a one-element list with the pig type.
		assertEquals(List.of(EntityType.f_20510_), Turret.decodeTargets(rt.getTargets()));
		assertTrue(rt.isProtectingFromPlayers());
		BrickDrone d = KTurrets.BRICK_DRONE.m_20615_(l);
		d.ammo.m_6836_(0, new ItemStack(Items.f_42460_, 2));
		d.setOwner(owner);
		// Both flags are set explicitly, so the reload must carry each of them.
		d.setFollowingOwner(false);
		d.setGuardingArea(true);
		BrickDrone rd = reload(d);
		assertEquals(2, rd.ammo.getItems().get(0).m_41613_());
		assertEquals(owner, rd.getOwner().orElseThrow());
		assertFalse(rd.isFollowingOwner());
		assertTrue(rd.isGuardingArea());
	}

	@Test
	void dyingUnitDropsItsAmmo() {
		BrickTurret t = KTurrets.BRICK_TURRET.m_20615_(l);
		t.bricks.m_6836_(0, new ItemStack(Items.f_42460_, 5));
		t.bricks.m_6836_(4, new ItemStack(Items.f_42691_, 3));
		l.m_7967_(t);
		// A single 1000-point hit from the level's damage sources kills the turret in one call.
		t.m_6469_(l.m_269111_().m_269298_(DamageTypes.f_268464_, null), 1000);
		assertFalse(t.m_6084_());
		// Drops must come in slot order, slot 0 before slot 4, each as one item entity holding the
		// full stack.
		assertEquals(List.of("5 " + Items.f_42460_, "3 " + Items.f_42691_), l.m_45976_(ItemEntity.class, null).stream()
				.map(e -> e.m_32055_().m_41613_() + " " + e.m_32055_().m_41720_()).toList());
	}

	@Test
	void droneStrafesOnceThenWaitsOtherwiseFliesToWantedPosition() {
		// The anonymous subclass exposes the protected move control f_21342_.
		var d = new BrickDrone(l) {
			MoveControl control() {
				return f_21342_;
			}
		};
		d.m_6034_(0, 64, 0);
		assertInstanceOf(DroneMovementControl.class, d.control());
		// A strafe request. The next step must copy both values into the drone's motion fields and
		// set its speed from the attribute.
		d.control().m_24988_(.5f, -.25f);
		d.m_8119_();
		assertEquals((float) d.m_21133_(Attributes.f_22280_), d.m_6113_());
		assertEquals(.5f, d.f_20902_);
		assertEquals(-.25f, d.f_20900_);
		// The strafe applies for one step only. With speed zeroed, the next step must leave the
		// drone waiting with no speed and no forward motion.
		d.m_7910_(0);
		d.m_8119_();
		assertEquals(0, d.m_6113_());
		assertEquals(0, d.f_20902_);
		// A move to (3, 64, 4) at speed 1. Example: the speed becomes .4 and the drone moves .24
		// in x and .32 in z, which is .4 along the direction (.6, .8) of the 3-4-5 offset, while y
		// stays 64.
		d.control().m_6849_(3, 64, 4, 1);
		d.m_8119_();
		assertEquals(.4, d.m_6113_(), 1e-6);
		assertEquals(.24, d.m_20185_(), 1e-6);
		assertEquals(64, d.m_20186_(), 1e-6);
		assertEquals(.32, d.m_20189_(), 1e-6);
	}
}
