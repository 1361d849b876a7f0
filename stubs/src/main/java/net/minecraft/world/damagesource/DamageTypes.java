// Stand-in for Minecraft 1.20.1: damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface DamageTypes {
	ResourceKey<DamageType> f_268464_ = k("mob_attack"), f_268739_ = k("arrow"), f_268671_ = k("fireball");
	private static ResourceKey<DamageType> k(String s) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(s));
	}
}
