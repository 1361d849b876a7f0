// Stand-in for Minecraft 1.20.1: an attribute value.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	double b;
	AttributeInstance(double b) { this.b = b; }
	public double m_22135_() { return b; }
}
