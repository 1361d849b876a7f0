// Stand-in for Minecraft 1.20.1: the camera; the host sets its position.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
	private Vec3 p = new Vec3(0, 0, 0);
	public Vec3 m_90583_() { return p; }
	public void setPosition(Vec3 p) { this.p = p; }
}
