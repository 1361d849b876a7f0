/*
 * Holds the mod's settings as plain fields whose initializers are the defaults. Turrets, drones
 * and KTurrets read them through the generated Config wrapper.
 */
package dev.buildtool.kurretsfabric;

import io.wispforest.owo.config.annotation.Config;

/**
 * The owo annotation makes the library generate a wrapper class named Config. KTurrets loads it
 * with Config.createAndLoad and reads each field through an accessor of the same name.
 */
@Config(name = "k_turrets", wrapperName = "Config")
public class Configuration {
	public int arrowTurretDamage = 4, arrowTurretDelay = 20;
	public double arrowTurretRange = 32;
	public int arrowTurretArmor = 2, arrowTurretHealth = 60;
	public int brickTurretDelay = 30, brickDamage = 6, brickTurretHealth = 60, brickTurretArmor = 2, brickTurretRange = 24, netherBrickDamage = 8;
	public int goldBulletDamage = 4, ironBulletDamage = 5, bulletTurretDelay = 10, bulletTurretHealth = 60, bulletTurretArmor = 4, bulletTurretRange = 32;
	public int cobbleTurretDelay = 15, cobbleTurretHealth = 60, cobbleTurretArmor = 2, cobbleTurretRange = 24, cobbleTurretDamage = 3;
	public int fireChargeTurretDelay = 40, fireChargeTurretHealth = 60, fireChargeTurretArmor = 2, fireChargeTurretRange = 32, fireChargeTurretDamage = 6;
	public int gaussTurretDelay = 60, gaussTurretHealth = 80, gaussTurretArmor = 6, gaussTurretRange = 48, gaussTurretDamage = 20;
	/**
	 * These numbers are passed on as given. Damage, delay and range values feed the units' goals,
	 * projectiles and attributes.
	 */
	public int turretLimitPerPlayer = 16, droneLimitPerPlayer = 8, projectileSpeed = 10;
	public boolean setOwnerAuto = true;
	/**
	 * Item identifiers are parsed with new ResourceLocation when a unit checks ammo, so each must
	 * be a valid namespace:path string.
	 */
	public String fireballTurretAmmo = "minecraft:fire_charge", gaussUnitAmmo = "minecraft:iron_ingot";
	/**
	 * All four flags default to false. Until one is set, the matching custom ammo string below is
	 * ignored, as ArrowDrone's ammo check shows.
	 */
	public boolean useCustomBrickUnitAmmo, useCustomBulletUnitAmmo, useCustomArrowUnitAmmo, useCustomCobbleUnitAmmo;
	public String customBrickUnitAmmo = "minecraft:brick", customBulletUnitAmmo = "minecraft:gold_nugget",
			customArrowUnitAmmo = "minecraft:spectral_arrow", customCobbleUnitAmmo = "minecraft:cobblestone";
}
