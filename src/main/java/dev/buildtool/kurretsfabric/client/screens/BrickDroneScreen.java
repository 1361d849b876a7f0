/*
 * Shows the BrickDroneScreenHandler menu through Satako's InventoryScreen; the constructor passes
 * handler, player inventory and title straight to the base, with the flag fixed true.
 */
package dev.buildtool.kurretsfabric.client.screens;

import dev.buildtool.kurretsfabric.screenhandlers.BrickDroneScreenHandler;
import dev.buildtool.satako.gui.InventoryScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class BrickDroneScreen extends InventoryScreen<BrickDroneScreenHandler> {
    public BrickDroneScreen(BrickDroneScreenHandler screenHandler, Inventory playerInventory,
                            Component text) {
        super(screenHandler, playerInventory, text, true);
    }
}
