// Stand-in for Minecraft 1.20.1: BufferSource keeps drawn positions per type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import org.joml.Vector3d;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType t);

	class BufferSource implements MultiBufferSource {
		private final Map<RenderType, List<Vector3d>> drawn = new HashMap<>();
		public VertexConsumer m_6299_(RenderType t) {
			List<Vector3d> out = drawn.computeIfAbsent(t, k -> new ArrayList<>());
			return new VertexConsumer() {
				final Vector3d v = new Vector3d();
				public VertexConsumer m_5483_(double x, double y, double z) { v.set(x, y, z); return this; }
				public VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }
				public void m_5752_() { out.add(new Vector3d(v)); }
			};
		}
		public List<Vector3d> drawn(RenderType t) { return drawn.getOrDefault(t, List.of()); }
		/**
		 * Discards the recorded positions instead of drawing them, unlike Minecraft.
		 */
		public void m_109911_() { drawn.clear(); }
	}
}
