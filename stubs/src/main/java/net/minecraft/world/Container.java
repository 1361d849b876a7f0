// Stand-in for Minecraft 1.20.1: a container.
package net.minecraft.world;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface Container {
	int m_6643_();
	boolean m_7983_();
	ItemStack m_8020_(int i);
	ItemStack m_7407_(int i, int n);
	void m_6836_(int i, ItemStack s);
	void m_6596_();
	boolean m_6542_(Player p);
	default boolean m_7013_(int i, ItemStack s) { return true; }
	default int m_6893_() { return 64; }
}
