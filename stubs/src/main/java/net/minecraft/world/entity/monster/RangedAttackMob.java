// Stand-in for Minecraft 1.20.1: a shooter.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;

public interface RangedAttackMob {
	void m_6504_(LivingEntity t, float f);
}
