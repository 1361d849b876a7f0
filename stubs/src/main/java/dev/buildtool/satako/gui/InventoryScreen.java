// Replacement for satako, written from its callers: the unit screens' base.
package dev.buildtool.satako.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class InventoryScreen<T extends AbstractContainerMenu> extends net.minecraft.client.gui.screens.inventory.AbstractContainerScreen<T> {
	public InventoryScreen(T menu, Inventory inv, Component title, boolean border) { super(menu, inv, title); }
}
