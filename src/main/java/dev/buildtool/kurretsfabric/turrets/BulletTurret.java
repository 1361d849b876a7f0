/*
 * Turret that fires bullets from a 27-slot ammo inventory. AttackTask picks targets only while
 * ammo remains, and a RangedAttackGoal paced by bulletTurretDelay drives the attack. Each m_6504_
 * call spends one item from the first non-empty slot. The ammo is saved under the "Ammo" tag and
 * edited through BulletTurretScreenHandler, which is opened with this entity's id.
 */
package dev.buildtool.kurretsfabric.turrets;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.Turret;
import dev.buildtool.kurretsfabric.goals.AttackTask;
import dev.buildtool.kurretsfabric.projectiles.Bullet;
import dev.buildtool.kurretsfabric.screenhandlers.BulletTurretScreenHandler;
import dev.buildtool.satako.DefaultInventory;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class BulletTurret extends Turret {
	/**
	 * When useCustomBulletUnitAmmo() is on, only the configured item is accepted; otherwise
	 * Items.f_42587_ or Items.f_42749_ is. The slot index is ignored and the config is read on
	 * every check, so items already stored stay after a config change.
	 */
	public DefaultInventory ammo = new DefaultInventory(27) {
		@Override
		public boolean m_7013_(int slot, ItemStack stack) {
			if (KTurrets.CONFIGURATION.useCustomBulletUnitAmmo()) {
				return stack.m_150930_(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(KTurrets.CONFIGURATION.customBulletUnitAmmo())));
			}
			return stack.m_150930_(Items.f_42587_) || stack.m_150930_(Items.f_42749_);
		}
	};
	
	public BulletTurret(Level level) {
		super(KTurrets.BULLET_TURRET, level);
	}
	
	@Override
	public boolean isArmed() {
		// The turret counts as armed exactly when m_7983_() is false for the ammo, and AttackTask
		// checks this before starting and before keeping a target.
		return !ammo.m_7983_();
	}
	
	@Override
	protected List<DefaultInventory> getContainedItems() {
		return Collections.singletonList(ammo);
	}
	
	public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf) {
		// Writes the single int, the entity id, that BulletTurretScreenHandler reads first.
		buf.writeInt(m_19879_());
	}
	
	public void m_6504_(LivingEntity target, float pullProgress) {
		// A target failing m_6084_() gets no shot, and no ammo is spent.
		if (!target.m_6084_()) return;
		// Slots are scanned in order and the return after one shot limits each call to one round.
		// For example, with rounds in slots 3 and 7, only slot 3 shrinks.
		for (ItemStack item : ammo.getItems()) {
			if (item.m_41619_()) continue;
			// The aim vector is the target's position minus the turret's, using m_20185_, m_20188_
			// and m_20189_. For example, a turret at x 4 and a target at x 10 give dx 6.
			Bullet bullet = new Bullet(this, target.m_20185_() - m_20185_(), target.m_20188_() - m_20188_(), target.m_20189_() - m_20189_(), m_9236_());
			// An Items.f_42587_ round gets goldBulletDamage, and every other item, custom ammo
			// included, gets ironBulletDamage.
			bullet.setDamage(item.m_41720_() == Items.f_42587_ ? KTurrets.CONFIGURATION.goldBulletDamage() : KTurrets.CONFIGURATION.ironBulletDamage());
			m_9236_().m_7967_(bullet);
			m_9236_().m_5594_(null, m_20183_(), KTurrets.BULLET_FIRE, SoundSource.NEUTRAL, 1f, 1f);
			item.m_41774_(1);
			return;
		}
	}
	
	public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
		// Builds the opening buffer locally with the same entity id writeScreenOpeningData writes,
		// so the handler constructor finds this turret.
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeInt(m_19879_());
		return new BulletTurretScreenHandler(syncId, inv, buf);
	}
	
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Both goals use priority 5. The delay and the float range are read once here, so later
		// changes to either do not reach goals already added.
		f_21345_.m_25352_(5, new RangedAttackGoal(this, 0.0, KTurrets.CONFIGURATION.bulletTurretDelay(), (float) getRange()));
		f_21346_.m_25352_(5, new AttackTask(this));
	}
	
	@Override
	public void m_7380_(CompoundTag nbt) {
		super.m_7380_(nbt);
		// Ammo is stored under "Ammo" after the superclass data, and m_7378_ must read the same
		// key.
		nbt.m_128365_("Ammo", ammo.writeToTag());
	}
	
	@Override
	public void m_7378_(CompoundTag nbt) {
		super.m_7378_(nbt);
		ammo.readFromTag(nbt.m_128469_("Ammo"));
	}
}
