// Stand-in for Minecraft 1.20.1: the entity renderers' base.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context c) {}
	public abstract ResourceLocation m_5478_(T e);
	/**
	 * Empty here, while Minecraft's base may draw the name tag.
	 */
	public void m_7392_(T e, float yaw, float delta, PoseStack p, MultiBufferSource b, int light) {}
}
