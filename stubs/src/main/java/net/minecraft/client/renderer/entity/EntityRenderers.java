// Stand-in for Minecraft 1.20.1: renderer providers; m_174049_ makes renderers.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.world.entity.*;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> P = new LinkedHashMap<>();
	public static <T extends Entity> void m_174036_(EntityType<? extends T> t, EntityRendererProvider<T> p) { P.put(t, p); }
	/**
	 * A provider's exception propagates unwrapped here; Minecraft wraps it.
	 */
	public static Map<EntityType<?>, EntityRenderer<?>> m_174049_(EntityRendererProvider.Context c) {
		var m = new LinkedHashMap<EntityType<?>, EntityRenderer<?>>();
		P.forEach((t, p) -> m.put(t, p.m_174009_(c)));
		return m;
	}
}
