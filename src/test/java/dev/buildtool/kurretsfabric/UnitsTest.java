/*
 * Runs each of the twelve unit types through firing scenarios in a fresh level. The owner
 * right-clicks the unit to open its menu, ammo is shift-clicked in, and a zombie five blocks away
 * is the target. units pairs each type with the ammo item it is loaded with and the configured
 * damage that ammo's shot must carry. The tests check that loaded units hit the zombie using one
 * item per shot, that unloaded units never pick a target or shoot, and that arrow units holding a
 * crossbow fire the configured custom ammo. Config changes are restored in finally blocks.
 */
package dev.buildtool.kurretsfabric;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.params.provider.Arguments.of;

import dev.buildtool.kurretsfabric.example.Start;
import java.util.*;
import java.util.stream.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.*;

class UnitsTest {
	@BeforeAll
	static void start() throws Exception {
		Start.loadEntrypoints();
	}

	/**
	 * Rows are unit type, ammo item, and damage setting. A drone may take other ammo than its
	 * turret, as the brick and bullet rows show, each with its own damage setting.
	 */
	static Stream<Arguments> units() {
		Config c = KTurrets.CONFIGURATION;
		return Stream.of(of(KTurrets.ARROW_TURRET, Items.f_42412_, c.arrowTurretDamage()), of(KTurrets.ARROW_DRONE, Items.f_42412_, c.arrowTurretDamage()),
				of(KTurrets.BRICK_TURRET, Items.f_42460_, c.brickDamage()), of(KTurrets.BRICK_DRONE, Items.f_42691_, c.netherBrickDamage()),
				of(KTurrets.BULLET_TURRET, Items.f_42587_, c.goldBulletDamage()), of(KTurrets.BULLET_DRONE, Items.f_42749_, c.ironBulletDamage()),
				of(KTurrets.COBBLE_TURRET, Items.f_42594_, c.cobbleTurretDamage()), of(KTurrets.COBBLE_DRONE, Items.f_42594_, c.cobbleTurretDamage()),
				of(KTurrets.FIREBALL_TURRET, Items.f_42613_, c.fireChargeTurretDamage()), of(KTurrets.FIREBALL_DRONE, Items.f_42613_, c.fireChargeTurretDamage()),
				of(KTurrets.GAUSS_TURRET, Items.f_42416_, c.gaussTurretDamage()), of(KTurrets.GAUSS_DRONE, Items.f_42416_, c.gaussTurretDamage()));
	}

	static Stream<EntityType<?>> arrowUnits() {
		return Stream.of(KTurrets.ARROW_TURRET, KTurrets.ARROW_DRONE);
	}

	/**
	 * Puts the owner at x = -3 and the unit at the origin, both at height 64. The zombie from
	 * zombie(), at x = 5, is then five blocks from the unit.
	 */
	static Turret unit(Level level, EntityType<? extends Turret> type, ServerPlayer owner) {
		owner.m_6034_(-3, 64, 0);
		level.m_7967_(owner);
		Turret unit = type.m_20615_(level);
		unit.m_6034_(0, 64, 0);
		unit.setOwner(owner.m_20148_());
		level.m_7967_(unit);
		return unit;
	}

	static Zombie zombie(Level level) {
		Zombie zombie = EntityType.f_20501_.m_20615_(level);
		zombie.m_6034_(5, 64, 0);
		level.m_7967_(zombie);
		return zombie;
	}

	static AbstractContainerMenu load(Turret unit, ServerPlayer owner, ItemStack... stacks) {
		// Right-clicking makes the unit's menu the owner's open container, which the rest of this
		// method fills.
		unit.m_6096_(owner, InteractionHand.MAIN_HAND);
		AbstractContainerMenu menu = owner.f_36096_;
		// Each stack is added to the owner's empty inventory, filling slots from 0 up, which the
		// tests below rely on.
		for (ItemStack stack : stacks) owner.m_150109_().m_36054_(stack);
		// Assumes the player's 36 slots come after the unit's slots in inventory order, so menu
		// slot size - 36 + i holds stack i. Example: with 9 unit slots, stack 0 sits in menu slot
		// 9. Shift-clicking it moves the stack into the unit only if the unit accepts it.
		for (int i = 0; i < stacks.length; i++) menu.m_7648_(owner, menu.f_38839_.size() - 36 + i);
		return menu;
	}

	/**
	 * Sums the stack counts of the first slots menu slots, which belong to the unit.
	 */
	static int stored(AbstractContainerMenu menu, int slots) {
		return IntStream.range(0, slots).map(i -> menu.m_38853_(i).m_7993_().m_41613_()).sum();
	}

	@ParameterizedTest
	@MethodSource("units")
	void loadedUnitShootsZombie(EntityType<? extends Turret> type, Item ammo, int damage) {
		Level level = new Level();
		ServerPlayer owner = new ServerPlayer(level);
		Turret unit = unit(level, type, owner);
		// Five ammo and five of another item. Only the ammo may move in, so inventory slot 0
		// empties while the other stack stays in slot 1.
		AbstractContainerMenu menu = load(unit, owner, new ItemStack(ammo, 5), new ItemStack(Items.f_42398_, 5));
		int unitSlots = menu.f_38839_.size() - 36;
		Inventory inv = owner.m_150109_();
		assertTrue(inv.m_8020_(0).m_41619_());
		assertEquals(5, stored(menu, unitSlots));
		assertEquals(5, inv.m_8020_(1).m_41613_());
		Zombie zombie = zombie(level);
		float health = zombie.m_21223_();
		List<Projectile> shots = new ArrayList<>();
		// Ticks until the zombie is first hurt or 200 ticks pass, recording each new projectile
		// near the unit. When a shot first appears, the unit's target must already be the zombie.
		for (int t = 0; t < 200 && zombie.m_21223_() == health; t++) {
			level.tick();
			for (Projectile p : level.m_45976_(Projectile.class, unit.m_20191_().m_82400_(16)))
				if (!shots.contains(p)) {
					assertSame(zombie, unit.m_5448_());
					shots.add(p);
				}
		}
		assertTrue(zombie.m_21223_() < health);
		// Example: with two projectiles seen, the unit must hold 3 of its 5 ammo, one item per
		// shot.
		assertEquals(5 - shots.size(), stored(menu, unitSlots));
		Projectile shot = shots.get(0);
		// Damage is read from the first shot. Preset projectiles report their set damage, arrows
		// the value of m_36789_, and any other shot is judged by the health the zombie lost.
		assertEquals(damage, shot instanceof PresetProjectile b ? b.getDamage() : shot instanceof AbstractArrow a ? a.m_36789_() : health - zombie.m_21223_());
	}

	@ParameterizedTest
	@MethodSource("units")
	void unarmedUnitIdles(EntityType<? extends Turret> type) {
		Level level = new Level();
		Turret unit = unit(level, type, new ServerPlayer(level));
		zombie(level);
		// After 100 ticks with no ammo, the unit must have chosen no target and spawned no
		// projectiles.
		for (int t = 0; t < 100; t++) level.tick();
		assertNull(unit.m_5448_());
		assertTrue(level.m_45976_(Projectile.class, unit.m_20191_().m_82400_(16)).isEmpty());
	}

	@ParameterizedTest
	@MethodSource("arrowUnits")
	void crossbowFiresCustomArrows(EntityType<? extends Turret> type) {
		Config c = KTurrets.CONFIGURATION;
		// Both settings are kept here and restored in finally so other tests see the old values.
		boolean use = c.useCustomArrowUnitAmmo();
		String custom = c.customArrowUnitAmmo();
		try {
			c.useCustomArrowUnitAmmo(true);
			// With custom ammo on, arrow units take the item with this id as their ammo.
			c.customArrowUnitAmmo("minecraft:spectral_arrow");
			Level level = new Level();
			ServerPlayer owner = new ServerPlayer(level);
			Turret unit = unit(level, type, owner);
			ItemStack crossbow = new ItemStack(Items.f_42717_);
			crossbow.m_41663_(Enchantments.f_44961_, 3);
			// The stack used as arrow-unit ammo in units() must stay in the owner's slot 1,
			// refused while custom ammo is on.
			AbstractContainerMenu menu = load(unit, owner, crossbow, new ItemStack(Items.f_42412_, 5), new ItemStack(Items.f_42737_, 5));
			assertEquals(5, owner.m_150109_().m_8020_(1).m_41613_());
			zombie(level);
			List<AbstractArrow> arrows = List.of();
			for (int t = 0; t < 100 && arrows.isEmpty(); t++) {
				level.tick();
				arrows = level.m_45976_(AbstractArrow.class, unit.m_20191_().m_82400_(16));
			}
			// The first arrow must carry the crossbow's flag and its enchantment level of 3.
			assertTrue(arrows.get(0).m_36795_());
			assertEquals(3, arrows.get(0).m_36796_());
			// Sums one slot fewer than the unit has, so its last slot is not counted. Five custom
			// arrows less the one fired give 4.
			assertEquals(4, stored(menu, menu.f_38839_.size() - 37));
		} finally {
			c.useCustomArrowUnitAmmo(use);
			c.customArrowUnitAmmo(custom);
		}
	}
}
