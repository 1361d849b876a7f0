/*
 * A brick-throwing turret that keeps its ammo in a single 27-slot inventory. Its ranged goal calls
 * m_6504_, which throws one Brick entity from the first non-empty stack, sets the brick's damage
 * by item type and uses up one item. Opening the screen sends only the entity id, and the stacks
 * are saved under the "Bricks" key.
 */
package dev.buildtool.kurretsfabric.turrets;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.Turret;
import dev.buildtool.kurretsfabric.goals.AttackTask;
import dev.buildtool.kurretsfabric.projectiles.Brick;
import dev.buildtool.kurretsfabric.screenhandlers.BrickTurretScreenHandler;
import dev.buildtool.satako.DefaultInventory;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BrickTurret extends Turret {
	public DefaultInventory bricks = new DefaultInventory(27) {
		@Override
		public boolean m_7013_(int slot, ItemStack stack) {
			// With custom ammo turned on, the two default brick items are refused and only the
			// configured item fits.
			if (KTurrets.CONFIGURATION.useCustomBrickUnitAmmo()) {
				Item ammo = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(KTurrets.CONFIGURATION.customBrickUnitAmmo()));
				return stack.m_150930_(ammo);
			}
			return stack.m_150930_(Items.f_42460_) || stack.m_150930_(Items.f_42691_);
		}
	};
	
	public BrickTurret(Level level) {
		super(KTurrets.BRICK_TURRET, level);
	}
	
	@Override
	public boolean isArmed() {
		return !bricks.m_7983_();
	}
	
	@Override
	protected List<DefaultInventory> getContainedItems() {
		return Collections.singletonList(bricks);
	}
	
	public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf) {
		buf.writeInt(m_19879_());
	}
	
	public void m_6504_(LivingEntity target, float pullProgress) {
		if (target.m_6084_()) {
			// Stacks are checked in slot order. The return after the throw caps each call at one
			// brick.
			for (ItemStack item : bricks.getItems()) {
				if (item.m_41619_()) {
					continue;
				}
				
				double xa = target.m_20185_() - m_20185_();
				double ya = target.m_20188_() - m_20188_();
				double za = target.m_20189_() - m_20189_();
				
				Brick brick = new Brick(this, xa, ya, za, m_9236_());
				// Only f_42460_ gets brickDamage. Every other accepted item uses
				// netherBrickDamage, including a configured custom item unless that item is
				// f_42460_.
				brick.setDamage(item.m_41720_() == Items.f_42460_ ?
						KTurrets.CONFIGURATION.brickDamage() :
						KTurrets.CONFIGURATION.netherBrickDamage());
				
				m_9236_().m_7967_(brick);
				
				// The sound plays at the turret's block position with volume 1.0 and pitch 0.5.
				m_9236_().m_5594_(null, m_20183_(), SoundEvents.f_12553_, SoundSource.NEUTRAL, 1.0f, 0.5f);
				item.m_41774_(1);
				return;
			}
		}
	}
	
	@Nullable
	public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
		// Holds only the entity id, matching writeScreenOpeningData, so BrickTurretScreenHandler
		// can find this turret.
		FriendlyByteBuf packetByteBuf = new FriendlyByteBuf(Unpooled.buffer());
		packetByteBuf.writeInt(m_19879_());
		return new BrickTurretScreenHandler(syncId, inv, packetByteBuf);
	}
	
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Uses the same priority-5 pair of goals as the other turrets, with the brick delay taken
		// from the configuration.
		f_21345_.m_25352_(5, new RangedAttackGoal(this, 0.0, KTurrets.CONFIGURATION.brickTurretDelay(), (float) getRange()));
		f_21346_.m_25352_(5, new AttackTask(this));
	}
	
	@Override
	public void m_7380_(CompoundTag nbt) {
		super.m_7380_(nbt);
		// The "Bricks" key must match the one read in m_7378_, or saved ammo is lost on load.
		nbt.m_128365_("Bricks", bricks.writeToTag());
	}
	
	@Override
	public void m_7378_(CompoundTag nbt) {
		super.m_7378_(nbt);
		bricks.readFromTag(nbt.m_128469_("Bricks"));
	}
}
