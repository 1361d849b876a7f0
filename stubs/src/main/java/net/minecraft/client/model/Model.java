// Stand-in for Minecraft 1.20.1: the models' base.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.function.Function;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class Model {
	private final Function<ResourceLocation, RenderType> type;
	public Model(Function<ResourceLocation, RenderType> type) { this.type = type; }
	public final RenderType m_103119_(ResourceLocation t) { return type.apply(t); }
	public abstract void m_7695_(PoseStack p, VertexConsumer v, int light, int overlay, float r, float g, float b, float a);
}
