/*
 * Creates every entity type, menu type and sound as static fields when the class loads, but
 * registers none of them then. Each register call only queues a Runnable that returns the value at
 * once. onInitialize runs that queue once, clears it, and then sets default attributes for each
 * turret and drone pair from the loaded Config. Declaration order matters because the field
 * initializers run top to bottom and call register.
 */
package dev.buildtool.kurretsfabric;

import dev.buildtool.kurretsfabric.drones.*;
import dev.buildtool.kurretsfabric.projectiles.*;
import dev.buildtool.kurretsfabric.screenhandlers.*;
import dev.buildtool.kurretsfabric.turrets.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class KTurrets implements ModInitializer {
	public static final String ID = "k_turrets";
	/**
	 * Loaded when the class loads. Attribute values are read from it once, in onInitialize, so
	 * later config changes don't alter the registered defaults.
	 */
	public static final Config CONFIGURATION = Config.createAndLoad();
	/**
	 * Must be declared above the entity, menu and sound fields. Their initializers add to this
	 * list, and it would still be null if it were declared below them.
	 */
	private static final List<Runnable> REGISTRATIONS = new ArrayList<>();

	/**
	 * Turret types use a 0.8 by 1.2 box and drone types a 0.6 by 0.6 box.
	 */
	public static final EntityType<ArrowTurret> ARROW_TURRET = unit("arrow_turret", ArrowTurret::new, .8f, 1.2f);
	public static final EntityType<BrickTurret> BRICK_TURRET = unit("brick_turret", BrickTurret::new, .8f, 1.2f);
	public static final EntityType<BulletTurret> BULLET_TURRET = unit("bullet_turret", BulletTurret::new, .8f, 1.2f);
	public static final EntityType<CobbleTurret> COBBLE_TURRET = unit("cobble_turret", CobbleTurret::new, .8f, 1.2f);
	public static final EntityType<FireballTurret> FIREBALL_TURRET = unit("fireball_turret", FireballTurret::new, .8f, 1.2f);
	public static final EntityType<GaussTurret> GAUSS_TURRET = unit("gauss_turret", GaussTurret::new, .8f, 1.2f);
	public static final EntityType<ArrowDrone> ARROW_DRONE = unit("arrow_drone", ArrowDrone::new, .6f, .6f);
	public static final EntityType<BrickDrone> BRICK_DRONE = unit("brick_drone", BrickDrone::new, .6f, .6f);
	public static final EntityType<BulletDrone> BULLET_DRONE = unit("bullet_drone", BulletDrone::new, .6f, .6f);
	public static final EntityType<CobbleDrone> COBBLE_DRONE = unit("cobble_drone", CobbleDrone::new, .6f, .6f);
	public static final EntityType<FireballDrone> FIREBALL_DRONE = unit("fireball_drone", FireballDrone::new, .6f, .6f);
	public static final EntityType<GaussDrone> GAUSS_DRONE = unit("gauss_drone", GaussDrone::new, .6f, .6f);
	public static final EntityType<Brick> BRICK = entity("brick", Brick::new, .25f, .25f);
	public static final EntityType<Bullet> BULLET = entity("bullet", Bullet::new, .2f, .2f);
	public static final EntityType<Cobblestone> COBBLESTONE = entity("cobblestone", Cobblestone::new, .3f, .3f);
	public static final EntityType<GaussBullet> GAUSS_BULLET = entity("gauss_bullet", GaussBullet::new, .2f, .2f);

	public static final ExtendedScreenHandlerType<ArrowTurretScreenHandler> ARROW_TURRET_HANDLER = menu("arrow_turret", ArrowTurretScreenHandler::new);
	public static final ExtendedScreenHandlerType<BrickTurretScreenHandler> BRICK_TURRET_HANDLER = menu("brick_turret", BrickTurretScreenHandler::new);
	public static final ExtendedScreenHandlerType<BulletTurretScreenHandler> BULLET_TURRET_HANDLER = menu("bullet_turret", BulletTurretScreenHandler::new);
	public static final ExtendedScreenHandlerType<CobbleTurretScreenHandler> COBBLE_TURRET_HANDLER = menu("cobble_turret", CobbleTurretScreenHandler::new);
	public static final ExtendedScreenHandlerType<FireballTurretScreenHandler> FIRE_CHARGE_TURRET_HANDLER = menu("fireball_turret", FireballTurretScreenHandler::new);
	public static final ExtendedScreenHandlerType<GaussTurretScreenHandler> GAUSS_TURRET_HANDLER = menu("gauss_turret", GaussTurretScreenHandler::new);
	public static final ExtendedScreenHandlerType<ArrowDroneScreenHandler> ARROW_DRONE_HANDLER = menu("arrow_drone", ArrowDroneScreenHandler::new);
	public static final ExtendedScreenHandlerType<BrickDroneScreenHandler> BRICK_DRONE_HANDLER = menu("brick_drone", BrickDroneScreenHandler::new);
	public static final ExtendedScreenHandlerType<BulletDroneScreenHandler> BULLET_DRONE_HANDLER = menu("bullet_drone", BulletDroneScreenHandler::new);
	public static final ExtendedScreenHandlerType<CobbleDroneScreenHandler> COBBLE_DRONE_HANDLER = menu("cobble_drone", CobbleDroneScreenHandler::new);
	public static final ExtendedScreenHandlerType<FireballDroneScreenHandler> FIREBALL_DRONE_HANDLER = menu("fireball_drone", FireballDroneScreenHandler::new);
	public static final ExtendedScreenHandlerType<GaussDroneScreenHandler> GAUSS_DRONE_HANDLER = menu("gauss_drone", GaussDroneScreenHandler::new);

	public static final SoundEvent BULLET_FIRE = sound("bullet_fire"), COBBLE_FIRE = sound("cobble_fire");

	@Override
	public void onInitialize() {
		// Running the queue and then clearing it means a second onInitialize call registers
		// nothing again.
		REGISTRATIONS.forEach(Runnable::run);
		REGISTRATIONS.clear();
		Config c = CONFIGURATION;
		// Each turret shares health, armor and range with its drone. For example, the brick pair
		// gets 60, 2 and 24 by default.
		attributes(ARROW_TURRET, ARROW_DRONE, c.arrowTurretHealth(), c.arrowTurretArmor(), c.arrowTurretRange());
		attributes(BRICK_TURRET, BRICK_DRONE, c.brickTurretHealth(), c.brickTurretArmor(), c.brickTurretRange());
		attributes(BULLET_TURRET, BULLET_DRONE, c.bulletTurretHealth(), c.bulletTurretArmor(), c.bulletTurretRange());
		attributes(COBBLE_TURRET, COBBLE_DRONE, c.cobbleTurretHealth(), c.cobbleTurretArmor(), c.cobbleTurretRange());
		attributes(FIREBALL_TURRET, FIREBALL_DRONE, c.fireChargeTurretHealth(), c.fireChargeTurretArmor(), c.fireChargeTurretRange());
		attributes(GAUSS_TURRET, GAUSS_DRONE, c.gaussTurretHealth(), c.gaussTurretArmor(), c.gaussTurretRange());
	}

	/**
	 * A fresh builder is made for each type, so the extra value set for the drone never reaches
	 * the turret. Range is stored as Attributes.f_22277_, the attribute Turret.getRange reads back
	 * for the units' attack goals.
	 */
	private static void attributes(EntityType<? extends Turret> turret, EntityType<? extends Drone> drone, double health, double armor, double range) {
		for (EntityType<? extends Turret> type : List.of(turret, drone)) {
			AttributeSupplier.Builder builder = Mob.m_21552_().m_22268_(Attributes.f_22276_, health).m_22268_(Attributes.f_22284_, armor).m_22268_(Attributes.f_22277_, range);
			// The type == drone test compares references, so only the drone's builder gets
			// Attributes.f_22280_ set to .4.
			FabricDefaultAttributeRegistry.register(type, type == drone ? builder.m_22268_(Attributes.f_22280_, .4) : builder);
		}
	}

	/**
	 * Returns the value before it is registered, so the static fields are non-null at once. The
	 * lambda captures the value for the queued registration.
	 */
	private static <V, T extends V> T register(Registry<V> registry, String id, T value) {
		REGISTRATIONS.add(() -> Registry.m_122965_(registry, new ResourceLocation(ID, id), value));
		return value;
	}

	private static <T extends Entity> EntityType<T> entity(String id, EntityType.EntityFactory<T> factory, float width, float height) {
		// Every type built here uses MobCategory.MISC and is built with its own id string.
		return register(BuiltInRegistries.f_256780_, id, EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20699_(width, height).m_20712_(id));
	}

	private static <T extends Turret> EntityType<T> unit(String id, Function<Level, T> constructor, float width, float height) {
		// Adapts a constructor that takes only a Level to the entity factory, ignoring the type
		// argument. Each unit's constructor passes its own KTurrets field instead, for example
		// ArrowDrone passes ARROW_DRONE. It can do this because the factory is only called after
		// the class has loaded.
		return entity(id, (type, level) -> constructor.apply(level), width, height);
	}

	private static <T extends AbstractContainerMenu> ExtendedScreenHandlerType<T> menu(String id, ExtendedScreenHandlerType.ExtendedFactory<T> factory) {
		// The extended handler type lets a client-side handler be built from the buffer that
		// writeScreenOpeningData fills.
		return register(BuiltInRegistries.f_256818_, id, new ExtendedScreenHandlerType<>(factory));
	}

	private static SoundEvent sound(String id) {
		// Each sound's event id matches its registry id under the mod namespace.
		return register(BuiltInRegistries.f_256894_, id, SoundEvent.m_262824_(new ResourceLocation(ID, id)));
	}
}
