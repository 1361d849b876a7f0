// Stand-in for Minecraft 1.20.1: a mesh to bake.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
	private final MeshDefinition mesh;
	private LayerDefinition(MeshDefinition m) { mesh = m; }
	/**
	 * Texture size is ignored here, unlike Minecraft.
	 */
	public static LayerDefinition m_171565_(MeshDefinition m, int texWidth, int texHeight) { return new LayerDefinition(m); }
	public ModelPart m_171564_() { return new ModelPart(mesh.m_171576_().cubes); }
}
