// Stand-in for Minecraft 1.20.1: a damage source.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public record DamageSource(ResourceKey<DamageType> k, Entity m_7639_) {
	public boolean m_276093_(ResourceKey<DamageType> t) { return k.equals(t); }
}
