/*
 * Shows the GaussDroneScreenHandler menu through Satako's InventoryScreen; the constructor passes
 * handler, player inventory and title straight to the base, with the flag fixed true.
 */
package dev.buildtool.kurretsfabric.client.screens;

import dev.buildtool.kurretsfabric.screenhandlers.GaussDroneScreenHandler;
import dev.buildtool.satako.gui.InventoryScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class GaussDroneScreen extends InventoryScreen<GaussDroneScreenHandler> {
    public GaussDroneScreen(GaussDroneScreenHandler screenHandler, Inventory playerInventory,
                            Component text) {
        super(screenHandler, playerInventory, text, true);
    }
}
