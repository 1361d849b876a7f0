// Stand-in for Minecraft 1.20.1: makes renderers; Context bakes Fabric's layers.
package net.minecraft.client.renderer.entity;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.client.model.geom.*;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
	EntityRenderer<T> m_174009_(Context c);

	class Context {
		/**
		 * Bakes from Fabric's registered layers, not Minecraft's loaded model set.
		 */
		public ModelPart m_174023_(ModelLayerLocation l) { return EntityModelLayerRegistry.LAYERS.get(l).createModelData().m_171564_(); }
	}
}
