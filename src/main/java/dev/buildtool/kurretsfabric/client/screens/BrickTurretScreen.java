/*
 * Shows the BrickTurretScreenHandler menu through Satako's InventoryScreen; the constructor hands
 * handler, player inventory and title unchanged to the base, with the last flag fixed true.
 */
package dev.buildtool.kurretsfabric.client.screens;

import dev.buildtool.kurretsfabric.screenhandlers.BrickTurretScreenHandler;
import dev.buildtool.satako.gui.InventoryScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class BrickTurretScreen extends InventoryScreen<BrickTurretScreenHandler> {

    public BrickTurretScreen(BrickTurretScreenHandler screenHandler, Inventory playerInventory,
                             Component text) {
        super(screenHandler, playerInventory, text, true);
    }
}
