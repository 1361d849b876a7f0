// Stand-in for Fabric API: entity renderer registration.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public class EntityRendererRegistry {
	public static <E extends Entity> void register(EntityType<? extends E> t, EntityRendererProvider<E> p) { EntityRenderers.m_174036_(t, p); }
}
