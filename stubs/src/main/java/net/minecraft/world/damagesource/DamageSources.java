// Stand-in for Minecraft 1.20.1: damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;

public class DamageSources {
	public DamageSource m_269298_(ResourceKey<DamageType> k, Entity e) { return new DamageSource(k, e); }
	public DamageSource m_269333_(LivingEntity e) { return m_269298_(DamageTypes.f_268464_, e); }
	/**
	 * The arrow is not kept as the direct entity, unlike Minecraft.
	 */
	public DamageSource m_269299_(AbstractArrow a, Entity o) { return m_269298_(DamageTypes.f_268739_, o); }
	public DamageSource m_269548_(SmallFireball f, Entity o) { return m_269298_(DamageTypes.f_268671_, o); }
}
