// Stand-in for Minecraft 1.20.1: draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class NoopRenderer<T extends Entity> extends EntityRenderer<T> {
	public NoopRenderer(EntityRendererProvider.Context c) { super(c); }
	/**
	 * Returns null here, unlike Minecraft's block atlas.
	 */
	public ResourceLocation m_5478_(T e) { return null; }
}
