/*
 * Builds the menu for a cobble turret. The constructor reads an entity id from the buffer, looks
 * that entity up in the player's level and casts it to CobbleTurret. It then lays the turret's 27
 * ammo slots out as three rows of nine and adds the player's slots after them. m_7648_ relies on
 * that order: indices 0 to 26 are turret slots and every higher index is a player slot.
 */
package dev.buildtool.kurretsfabric.screenhandlers;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.turrets.CobbleTurret;
import dev.buildtool.satako.gui.BetterScreenHandler;
import dev.buildtool.satako.gui.BetterSlot;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CobbleTurretScreenHandler extends BetterScreenHandler {
	
    public CobbleTurretScreenHandler(int syncId, Inventory playerInventory, FriendlyByteBuf packetByteBuf) {
        super(KTurrets.COBBLE_TURRET_HANDLER, syncId);
		// The buffer must start with this turret's entity id as an int, and the entity found must
		// be a CobbleTurret or the cast fails.
		CobbleTurret cobbleTurret = (CobbleTurret) playerInventory.f_35978_.m_9236_().m_6815_(packetByteBuf.readInt());
		int index = 0;
		for (int j = 0; j < 3; j++) {
			for (int k = 0; k < 9; k++) {
				// Slots sit on an 18-pixel grid, so index 10 (j = 1, k = 1) lands at (18, 18).
				this.m_38897_(new BetterSlot(cobbleTurret.ammo, index++, k * 18, j * 18));
            }
        }
        addPlayerInventory(0, 72, playerInventory);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack stack = this.m_38853_(index).m_7993_();
        // From a player slot, only a stack that matches the ammo is moved into 0 to 26. Any other
        // stack gets no move here and goes straight to super.
        if (index > 26) {
            if (KTurrets.CONFIGURATION.useCustomCobbleUnitAmmo()) {
                Item ammo = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(KTurrets.CONFIGURATION.customCobbleUnitAmmo()));
                if (stack.m_150930_(ammo) && !this.m_38903_(stack, 0, 27, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (stack.m_204131_().anyMatch(itemTagKey -> itemTagKey.f_203868_().equals(ItemTags.f_13165_.f_203868_()))
					&& !this.m_38903_(stack, 0, 27, false)) {
				return ItemStack.f_41583_;
			}
		} else if (!this.m_38903_(stack, 27, 63, false)) {
            return ItemStack.f_41583_;
        }
        return super.m_7648_(player, index);
    }
}
