// Stand-in for Minecraft 1.20.1: projectile helpers.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ProjectileUtil {
	/**
	 * Skips tipped-arrow effects, unlike Minecraft.
	 */
	public static AbstractArrow m_37300_(LivingEntity e, ItemStack s, float f) {
		var a = (s.m_41720_() instanceof ArrowItem i ? i : (ArrowItem) Items.f_42412_).m_6394_(e.m_9236_(), s, e);
		a.m_36745_(e, f);
		return a;
	}
}
