/*
 * Shows the BulletDroneScreenHandler menu through Satako's InventoryScreen; the constructor hands
 * handler, player inventory and title unchanged to the base, with the last flag fixed true.
 */
package dev.buildtool.kurretsfabric.client.screens;

import dev.buildtool.kurretsfabric.screenhandlers.BulletDroneScreenHandler;
import dev.buildtool.satako.gui.InventoryScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class BulletDroneScreen extends InventoryScreen<BulletDroneScreenHandler> {
    public BulletDroneScreen(BulletDroneScreenHandler screenHandler, Inventory playerInventory,
                             Component text) {
        super(screenHandler, playerInventory, text, true);
    }
}
