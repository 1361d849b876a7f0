// Stand-in for Minecraft 1.20.1: screens by menu type; (+) open shows a menu's screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> S = new HashMap<>();
	/**
	 * Silently replaces a duplicate; Minecraft's register throws IllegalStateException instead.
	 */
	public static <M extends AbstractContainerMenu> void m_96206_(MenuType<? extends M> t, ScreenConstructor<M, ?> c) { S.put(t, c); }
	public static <M extends AbstractContainerMenu> void open(M menu, Component title) {
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91074_.f_36096_ = menu;
		mc.m_91152_(((ScreenConstructor<M, ?>) S.get(menu.m_6772_())).m_96214_(menu, mc.f_91074_.m_150109_(), title));
	}
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U m_96214_(T menu, Inventory inv, Component title);
	}
}
