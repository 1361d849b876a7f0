/*
 * Builds the menu for a fireball turret in the same way as the drone menu, but with 27 ammo slots
 * in three rows of nine ahead of the player's slots at y 72. In m_7648_, a player-side stack that
 * matches the configured fireball ammo item is pushed into 0 to 26. A turret-side stack is pushed
 * into 27 up to 63.
 */
package dev.buildtool.kurretsfabric.screenhandlers;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.turrets.FireballTurret;
import dev.buildtool.satako.gui.BetterScreenHandler;
import dev.buildtool.satako.gui.BetterSlot;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FireballTurretScreenHandler extends BetterScreenHandler {
	
	public FireballTurretScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf byteBuf) {
		super(KTurrets.FIRE_CHARGE_TURRET_HANDLER, syncId);
		FireballTurret firechargeTurret = (FireballTurret) inventory.f_35978_.m_9236_().m_6815_(byteBuf.readInt());
		int index = 0;
		for (int j = 0; j < 3; j++) {
			for (int k = 0; k < 9; k++) {
				this.m_38897_(new BetterSlot(firechargeTurret.ammo, index++, k * 18, j * 18));
			}
		}
		addPlayerInventory(0, 72, inventory);
	}
	
	@Override
	public ItemStack m_7648_(Player player, int index) {
		// When m_38903_ returns false, the method returns f_41583_ at once. Only a successful
		// move, or a player stack that was skipped, reaches super.
		ItemStack stack = this.m_38853_(index).m_7993_();
		
		if (index > 26) {
			Item ammo = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(KTurrets.CONFIGURATION.fireballTurretAmmo()));
			if (stack.m_150930_(ammo)) {
				if (!this.m_38903_(stack, 0, 27, false)) {
					return ItemStack.f_41583_;
				}
			}
		} else if (!this.m_38903_(stack, 27, 63, false)) {
			return ItemStack.f_41583_;
		}
		
		return super.m_7648_(player, index);
	}
}
