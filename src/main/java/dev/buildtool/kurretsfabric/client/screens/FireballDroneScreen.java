/*
 * Shows the FireballDroneScreenHandler menu through Satako's InventoryScreen; the constructor
 * passes handler, player inventory and title straight to the base, with the flag fixed true.
 */
package dev.buildtool.kurretsfabric.client.screens;

import dev.buildtool.kurretsfabric.screenhandlers.FireballDroneScreenHandler;
import dev.buildtool.satako.gui.InventoryScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class FireballDroneScreen extends InventoryScreen<FireballDroneScreenHandler> {
	public FireballDroneScreen(FireballDroneScreenHandler screenHandler, Inventory playerInventory,
							   Component text) {
		super(screenHandler, playerInventory, text, true);
	}
}
