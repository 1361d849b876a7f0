// Stand-in for Minecraft 1.20.1: a baked model, flat; draws 4 vertices per cube face.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.List;

public final class ModelPart {
	private final List<float[]> cubes;
	public ModelPart(List<float[]> cubes) { this.cubes = cubes; }
	/**
	 * Ignores light and overlay and writes no UV or normal, unlike Minecraft.
	 */
	public void m_104301_(PoseStack p, VertexConsumer v, int light, int overlay) {
		for (float[] c : cubes)
			for (int f = 0; f < 24; f++) {
				int n = f / 4 % 3, k = f % 4, u = (n + 1) % 3, w = (n + 2) % 3;
				float[] q = new float[3];
				q[n] = c[f < 12 ? n : n + 3];
				q[u] = c[u + (k == 1 || k == 2 ? 3 : 0)];
				q[w] = c[w + (k > 1 ? 3 : 0)];
				v.m_252986_(p.m_85850_().m_252922_(), q[0] / 16, q[1] / 16, q[2] / 16).m_85950_(1, 1, 1, 1).m_5752_();
			}
	}
}
