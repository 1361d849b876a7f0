/*
 * Menu for a BulletDrone, located by the entity id in the opening buffer. Its 18 ammo slots occupy
 * indices 0–17 in two rows of nine, and the player's inventory follows from index 18, which is the
 * split m_7648_ uses to route shift-clicks.
 */
package dev.buildtool.kurretsfabric.screenhandlers;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.drones.BulletDrone;
import dev.buildtool.satako.gui.BetterScreenHandler;
import dev.buildtool.satako.gui.BetterSlot;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BulletDroneScreenHandler extends BetterScreenHandler {
	private final BulletDrone unit;
	
	public BulletDroneScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
		super(KTurrets.BULLET_DRONE_HANDLER, syncId);
		// The buffer's first int must be the id of a BulletDrone in the player's level, or the
		// cast fails.
		unit = (BulletDrone) inventory.f_35978_.m_9236_().m_6815_(buf.readInt());
		int index = 0;
		for (int j = 0; j < 2; j++) {
			for (int k = 0; k < 9; k++) {
				this.m_38897_(new BetterSlot(unit.ammo, index++, k * 18, j * 18));
			}
		}
		addPlayerInventory(0, 72, inventory);
	}
	
	@Override
	public ItemStack m_7648_(Player player, int index) {
		ItemStack stack = this.m_38853_(index).m_7993_();
		// A player-slot stack moves into 0–18 only if the ammo inventory accepts it, and a
		// drone-slot stack moves to 18–54. A failed move returns ItemStack.f_41583_.
		if (index > 17) {
			if (unit.ammo.m_7013_(0, stack) && !this.m_38903_(stack, 0, 18, false)) {
				return ItemStack.f_41583_;
			}
		} else if (!this.m_38903_(stack, 18, 54, false)) {
			return ItemStack.f_41583_;
		}
		return super.m_7648_(player, index);
	}
}
