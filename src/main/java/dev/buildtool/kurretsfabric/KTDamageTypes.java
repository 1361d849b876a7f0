/*
 * Builds registry keys for four damage types, each named under the KTurrets.ID namespace. For
 * example, BRICK names k_turrets:brick.
 */
package dev.buildtool.kurretsfabric;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class KTDamageTypes {
	public static final ResourceKey<DamageType> BRICK = key("brick"), BULLET = key("bullet"), GAUSS_BULLET = key("gauss_bullet"), COBBLESTONE = key("cobblestone");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(KTurrets.ID, name));
	}
}
