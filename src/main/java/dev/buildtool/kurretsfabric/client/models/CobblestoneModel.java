/*
 * Defines a model with one 8 by 8 by 8 cube named stone on a 32 by 16 texture, and draws it with
 * the render type chosen in the constructor.
 */
package dev.buildtool.kurretsfabric.client.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.RenderType;

public class CobblestoneModel extends Model {
	private final ModelPart root;

	public CobblestoneModel(ModelPart root) {
		super(RenderType::m_110458_);
		this.root = root;
	}

	public static LayerDefinition createLayer() {
		MeshDefinition mesh = new MeshDefinition();
		// The cube starts at (-4, 17, -4) with size 8, so it spans y from 17 to 25 and is centred
		// on x and z.
		mesh.m_171576_().m_171599_("stone",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4F, 17F, -4F, 8F, 8F, 8F),
				PartPose.f_171404_);
		return LayerDefinition.m_171565_(mesh, 32, 16);
	}

	@Override
	public void m_7695_(PoseStack matrices, VertexConsumer vertices, int light, int overlay,
						float red, float green, float blue, float alpha) {
		// The colour and alpha arguments are ignored, so the texture is drawn untinted.
		this.root.m_104301_(matrices, vertices, light, overlay);
	}
}
