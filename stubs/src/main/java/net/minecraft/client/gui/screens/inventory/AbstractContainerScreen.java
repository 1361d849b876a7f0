// Stand-in for Minecraft 1.20.1: a menu's screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends net.minecraft.client.gui.screens.Screen {
	protected final T f_97732_;
	/**
	 * Ignores inv, which Minecraft uses for the inventory title.
	 */
	public AbstractContainerScreen(T menu, Inventory inv, Component title) { super(title); f_97732_ = menu; }
	public T m_6262_() { return f_97732_; }
}
