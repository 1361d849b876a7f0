// Stand-in for Minecraft 1.20.1: default attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public class DefaultAttributes {
	static final Map<EntityType<?>, AttributeSupplier> M = new HashMap<>();
	static {
		// These types get plain mob defaults, not Minecraft's own.
		for (var t : List.of(EntityType.f_20501_, EntityType.f_20510_, EntityType.f_20532_))
			M.put(t, Mob.m_21552_().m_22265_());
	}
	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> t) { return M.get(t); }
	public static void put(EntityType<? extends LivingEntity> t, AttributeSupplier s) { M.put(t, s); }
}
