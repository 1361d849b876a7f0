// Stand-in for Minecraft 1.20.1: a part to bake; its children's cubes go into one list.
package net.minecraft.client.model.geom.builders;

import java.util.List;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	final List<float[]> cubes;
	PartDefinition(List<float[]> c) { cubes = c; }
	public PartDefinition m_171599_(String name, CubeListBuilder b, PartPose pose) {
		cubes.addAll(b.cubes);
		return this;
	}
}
