/*
 * Builds the menu for a gauss turret: 27 ammo slots in three rows of nine, then the player's slots
 * at y 72, with the turret found by the entity id read from the buffer. In m_7648_ the item check
 * runs before the index check. For example, gauss ammo at index 30 goes to 0 to 26, and the same
 * stack at index 5 goes to 27 up to 63. An unrelated item at index 30 reaches super without
 * moving.
 */
package dev.buildtool.kurretsfabric.screenhandlers;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.turrets.GaussTurret;
import dev.buildtool.satako.gui.BetterScreenHandler;
import dev.buildtool.satako.gui.BetterSlot;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GaussTurretScreenHandler extends BetterScreenHandler {

    public GaussTurretScreenHandler(int syncID, Inventory inventory, FriendlyByteBuf buf) {
        super(KTurrets.GAUSS_TURRET_HANDLER, syncID);
		GaussTurret gaussTurret = (GaussTurret) inventory.f_35978_.m_9236_().m_6815_(buf.readInt());
		int ind = 0;
		for (int j = 0; j < 3; ++j) {
			for (int k = 0; k < 9; ++k) {
				this.m_38897_(new BetterSlot(gaussTurret.ammo, ind++, k * 18, j * 18));
			}
		}
		addPlayerInventory(0, 72, inventory);
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		ItemStack stack = this.m_38853_(index).m_7993_();
		Item ammo = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(KTurrets.CONFIGURATION.gaussUnitAmmo()));
		if (stack.m_150930_(ammo) && index > 26) {
			if (!this.m_38903_(stack, 0, 27, false)) {
				return ItemStack.f_41583_;
			}
		} else if (index < 27) {
			if (!this.m_38903_(stack, 27, 63, false)) {
				return ItemStack.f_41583_;
			}
		}
		return super.m_7648_(player, index);
	}
	
}
