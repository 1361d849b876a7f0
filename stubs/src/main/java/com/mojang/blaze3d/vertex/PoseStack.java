// Stand-in for Minecraft 1.20.1: the render transform stack, on JOML.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import org.joml.Matrix4f;

public class PoseStack {
	private final ArrayDeque<Pose> s = new ArrayDeque<>();
	public PoseStack() { s.add(new Pose(new Matrix4f())); }
	public void m_85837_(double x, double y, double z) { s.getLast().m_252922_().translate((float) x, (float) y, (float) z); }
	public void m_85836_() { s.add(new Pose(new Matrix4f(s.getLast().m_252922_()))); }
	public void m_85849_() { s.removeLast(); }
	public Pose m_85850_() { return s.getLast(); }
	public boolean m_85851_() { return s.size() == 1; }
	/**
	 * Only the pose matrix; Minecraft's Pose also has a normal matrix.
	 */
	public record Pose(Matrix4f m_252922_) {}
}
