// Stand-in for Fabric API: default attributes.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class FabricDefaultAttributeRegistry {
	public static void register(EntityType<? extends LivingEntity> t, AttributeSupplier.Builder b) {
		DefaultAttributes.put(t, b.m_22265_());
	}
}
