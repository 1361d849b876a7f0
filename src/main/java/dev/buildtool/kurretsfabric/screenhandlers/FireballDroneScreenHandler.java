/*
 * Builds the menu for a fireball drone. The drone is found by the entity id read from the buffer,
 * and its 18 ammo slots are laid out as two rows of nine before the player's slots at y 72.
 * Shift-clicks move the configured fireball ammo from player slots into 0 to 17. They move
 * anything in a drone slot out to 18 up to 54.
 */
package dev.buildtool.kurretsfabric.screenhandlers;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.drones.FireballDrone;
import dev.buildtool.satako.gui.BetterScreenHandler;
import dev.buildtool.satako.gui.BetterSlot;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FireballDroneScreenHandler extends BetterScreenHandler {

    public FireballDroneScreenHandler(int syncID, Inventory inventory, FriendlyByteBuf byteBuf) {
        super(KTurrets.FIREBALL_DRONE_HANDLER, syncID);
		FireballDrone fireballDrone = (FireballDrone) inventory.f_35978_.m_9236_().m_6815_(byteBuf.readInt());
		int index = 0;
		for (int j = 0; j < 2; j++) {
			for (int k = 0; k < 9; k++) {
				this.m_38897_(new BetterSlot(fireballDrone.ammo, index++, k * 18, j * 18));
            }
        }
        addPlayerInventory(0, 72, inventory);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack stack = this.m_38853_(index).m_7993_();

        // Indices above 17 are player slots. The ammo item comes from the fireball turret setting,
        // so the drone and the turret accept the same item. A player stack that does not match
        // gets no move before super runs.
        if (index > 17) {
            Item ammo = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(KTurrets.CONFIGURATION.fireballTurretAmmo()));
            if (stack.m_150930_(ammo)) {
                if (!this.m_38903_(stack, 0, 18, false)) {
                    return ItemStack.f_41583_;
                }
            }
        } else if (!this.m_38903_(stack, 18, 54, false)) {
            return ItemStack.f_41583_;
        }
        return super.m_7648_(player, index);
    }
}
