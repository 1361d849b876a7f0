// Stand-in for Minecraft 1.20.1: randomness.
package net.minecraft.util;

public class RandomSource extends java.util.Random {
	public float m_188501_() { return nextFloat(); }
}
