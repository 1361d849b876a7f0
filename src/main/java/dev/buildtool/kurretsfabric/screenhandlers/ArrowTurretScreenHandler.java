/*
 * Menu for an ArrowTurret, located by the entity id at the start of the opening buffer. Slots are
 * added in a fixed order: 27 ammo slots (indices 0–26, three rows of nine), the weapon slot (index
 * 27), then the player's inventory from index 28. m_7648_ routes shift-clicks by these index
 * ranges.
 */
package dev.buildtool.kurretsfabric.screenhandlers;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.turrets.ArrowTurret;
import dev.buildtool.satako.gui.BetterScreenHandler;
import dev.buildtool.satako.gui.BetterSlot;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ArrowTurretScreenHandler extends BetterScreenHandler {
	private final ArrowTurret unit;
	
	public ArrowTurretScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
		super(KTurrets.ARROW_TURRET_HANDLER, syncId);
		// The buffer's first int must be the id of an ArrowTurret in the player's level, or the
		// cast fails.
		unit = (ArrowTurret) inventory.f_35978_.m_9236_().m_6815_(buf.readInt());
		int index = 0;
		for (int j = 0; j < 3; j++) {
			for (int k = 0; k < 9; k++) {
				this.m_38897_(new BetterSlot(unit.ammo, index++, k * 18, j * 18));
			}
		}
		this.m_38897_(new BetterSlot(unit.weapon, 0, 72, 54));
		addPlayerInventory(0, 72, inventory);
	}
	
	@Override
	public ItemStack m_7648_(Player player, int index) {
		ItemStack stack = this.m_38853_(index).m_7993_();
		// For example, shift-clicking player slot 30 holding valid ammo fails the weapon check and
		// is moved into 0–27. A stack from turret slots 0–27 goes to the player range 28–64, and
		// stacks neither inventory accepts fall through to super.m_7648_.
		if (index > 27) {
			if (unit.weapon.m_7013_(0, stack)) {
				if (!this.m_38903_(stack, 27, 28, false)) {
					return ItemStack.f_41583_;
				}
			} else if (unit.ammo.m_7013_(0, stack) && !this.m_38903_(stack, 0, 27, false)) {
				return ItemStack.f_41583_;
			}
		} else if (!this.m_38903_(stack, 28, 64, false)) {
			return ItemStack.f_41583_;
		}
		return super.m_7648_(player, index);
	}
}
