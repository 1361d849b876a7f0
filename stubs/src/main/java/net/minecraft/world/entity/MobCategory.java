// Stand-in for Minecraft 1.20.1: mob categories.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, MISC;
	public boolean m_21609_() { return this != MONSTER; }
}
