// Stand-in for Minecraft 1.20.1: a menu provider.
package net.minecraft.world;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public interface MenuProvider {
	AbstractContainerMenu m_7208_(int id, Inventory v, Player p);
	Component m_5446_();
}
