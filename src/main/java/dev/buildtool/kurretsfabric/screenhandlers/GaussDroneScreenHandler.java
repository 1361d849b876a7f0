/*
 * Builds the menu for a gauss drone. The drone is fetched by the entity id read from the buffer,
 * its 18 ammo slots go in two rows of nine, and the player's slots follow from index 18.
 * Shift-clicks send the configured gauss ammo from player slots into 0 to 17. They send drone
 * contents out to 18 up to 54.
 */
package dev.buildtool.kurretsfabric.screenhandlers;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.drones.GaussDrone;
import dev.buildtool.satako.gui.BetterScreenHandler;
import dev.buildtool.satako.gui.BetterSlot;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GaussDroneScreenHandler extends BetterScreenHandler {

    public GaussDroneScreenHandler(int syncID, Inventory inventory, FriendlyByteBuf byteBuf) {
        super(KTurrets.GAUSS_DRONE_HANDLER, syncID);
		GaussDrone gaussDrone = (GaussDrone) inventory.f_35978_.m_9236_().m_6815_(byteBuf.readInt());
		int ind = 0;
		for (int j = 0; j < 2; j++) {
			for (int k = 0; k < 9; k++) {
				this.m_38897_(new BetterSlot(gaussDrone.ammo, ind++, k * 18, j * 18));
            }
        }
        addPlayerInventory(0, 72, inventory);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack stack = this.m_38853_(index).m_7993_();
        Item ammo = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(KTurrets.CONFIGURATION.gaussUnitAmmo()));
        // The item is tested before the index. Ammo sitting in a drone slot fails the index test
        // and falls into the index < 18 branch. A player slot holding any other item matches
        // neither branch and goes straight to super.
        if (stack.m_150930_(ammo) && index > 17) {
            if (!this.m_38903_(stack, 0, 18, false)) {
                return ItemStack.f_41583_;
            }
        } else if (index < 18) {
            if (!this.m_38903_(stack, 18, 54, false)) {
                return ItemStack.f_41583_;
            }
        }
        return super.m_7648_(player, index);
    }

}
