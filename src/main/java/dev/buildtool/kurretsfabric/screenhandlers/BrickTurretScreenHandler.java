/*
 * Menu for a BrickTurret, located by the entity id in the opening buffer. Its 27 brick slots
 * occupy indices 0–26 in three rows of nine, and the player's inventory follows from index 27,
 * which is the split m_7648_ uses to route shift-clicks.
 */
package dev.buildtool.kurretsfabric.screenhandlers;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.turrets.BrickTurret;
import dev.buildtool.satako.gui.BetterScreenHandler;
import dev.buildtool.satako.gui.BetterSlot;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BrickTurretScreenHandler extends BetterScreenHandler {
	private final BrickTurret unit;
	
	public BrickTurretScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
		super(KTurrets.BRICK_TURRET_HANDLER, syncId);
		// The buffer's first int must be the id of a BrickTurret in the player's level, or the
		// cast fails.
		unit = (BrickTurret) inventory.f_35978_.m_9236_().m_6815_(buf.readInt());
		int index = 0;
		for (int j = 0; j < 3; j++) {
			for (int k = 0; k < 9; k++) {
				this.m_38897_(new BetterSlot(unit.bricks, index++, k * 18, j * 18));
			}
		}
		addPlayerInventory(0, 72, inventory);
	}
	
	@Override
	public ItemStack m_7648_(Player player, int index) {
		ItemStack stack = this.m_38853_(index).m_7993_();
		// A player-slot stack moves into 0–27 only if the bricks inventory accepts it, and a
		// turret-slot stack moves to 27–63. A failed move returns ItemStack.f_41583_.
		if (index > 26) {
			if (unit.bricks.m_7013_(0, stack) && !this.m_38903_(stack, 0, 27, false)) {
				return ItemStack.f_41583_;
			}
		} else if (!this.m_38903_(stack, 27, 63, false)) {
			return ItemStack.f_41583_;
		}
		return super.m_7648_(player, index);
	}
}
