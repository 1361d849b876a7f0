/*
 * An arrow-firing turret that holds a 27-slot ammo inventory and a one-slot weapon inventory.
 * m_8099_ registers a RangedAttackGoal that calls m_6504_ at the configured delay. Each call fires
 * one arrow from the first non-empty ammo slot and may wear the weapon. The menu and
 * writeScreenOpeningData both send only the entity id, which the screen handler reads back to find
 * this turret. m_7380_ and m_7378_ store both inventories under fixed tag keys.
 */
package dev.buildtool.kurretsfabric.turrets;

import dev.buildtool.kurretsfabric.Arrow2;
import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.Turret;
import dev.buildtool.kurretsfabric.goals.AttackTask;
import dev.buildtool.kurretsfabric.screenhandlers.ArrowTurretScreenHandler;
import dev.buildtool.satako.DefaultInventory;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ArrowTurret extends Turret {
	public final DefaultInventory ammo = new DefaultInventory(27) {
		
		@Override
		public boolean m_7013_(int slot, ItemStack stack) {
			// With custom ammo turned on, only the configured item is accepted and ordinary arrows
			// are refused. Otherwise any ArrowItem fits.
			if (KTurrets.CONFIGURATION.useCustomArrowUnitAmmo()) {
				Item ammo = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(KTurrets.CONFIGURATION.customArrowUnitAmmo()));
				return stack.m_150930_(ammo);
			}
			return stack.m_41720_() instanceof ArrowItem;
		}
	};
	public final DefaultInventory weapon = new DefaultInventory(1) {
		@Override
		public boolean m_7013_(int slot, ItemStack stack) {
			return stack.m_41720_() instanceof BowItem || stack.m_41720_() instanceof CrossbowItem;
		}
	};
	
	public ArrowTurret(Level level) {
		super(KTurrets.ARROW_TURRET, level);
	}
	
	@Override
	public boolean isArmed() {
		// Only the ammo is checked, so the turret counts as armed even with an empty weapon slot.
		// m_6504_ then fires without the crossbow settings.
		return !ammo.m_7983_();
	}
	
	@Override
	protected List<DefaultInventory> getContainedItems() {
		return List.of(ammo, weapon);
	}
	
	public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf) {
		buf.writeInt(m_19879_());
	}
	
	public void m_6504_(LivingEntity target, float pullProgress) {
		if (target.m_6084_()) {
			ItemStack weapon = this.weapon.m_8020_(0);
			
			// Slots are scanned from 0 upward. The return after the first shot limits each call to
			// one arrow.
			for (int i = 0; i < ammo.m_6643_(); i++) {
				ItemStack ammo = this.ammo.m_8020_(i);
				if (ammo.m_41619_()) {
					continue;
				}
				
				AbstractArrow projectile = ProjectileUtil.m_37300_(this, ammo, pullProgress);
				double dx = target.m_20185_() - this.m_20185_();
				double dy = target.m_20188_() - this.m_20188_();
				double dz = target.m_20189_() - this.m_20189_();
				
				Arrow2 arrow2 = new Arrow2(m_9236_(), projectile, this);
				// A crossbow adds m_36793_(true) and copies its enchantment level, as a byte, into
				// m_36767_. A level of 0 leaves that value unchanged.
				if (weapon.m_41720_() instanceof CrossbowItem) {
					arrow2.m_36793_(true);
					int piercingLevel = EnchantmentHelper.m_44843_(Enchantments.f_44961_, weapon);
					if (piercingLevel > 0) {
						arrow2.m_36767_((byte) piercingLevel);
					}
				}
				
				arrow2.m_36745_(this, pullProgress);
				arrow2.m_36781_(KTurrets.CONFIGURATION.arrowTurretDamage());
				arrow2.m_20242_(true);
				// The arrow is aimed along the offset from the turret to the target, at speed 1.8
				// with no spread.
				arrow2.m_6686_(dx, dy, dz, 1.8F, 0.0F);
				// The random float lies in [0, 1), so the divisor runs from 0.8 to just under 1.2.
				// The pitch therefore ranges from just above 0.83 up to 1.25.
				m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F / (m_217043_().m_188501_() * 0.4F + 0.8F));
				
				m_9236_().m_7967_(arrow2);
				ammo.m_41774_(1);
				// Durability is spent only when the weapon has neither of the two enchantments
				// checked. The callback passes MAIN_HAND to m_21190_ on this turret.
				if (EnchantmentHelper.m_44843_(Enchantments.f_44952_, weapon) == 0 && EnchantmentHelper.m_44843_(Enchantments.f_44959_, weapon) == 0) {
					weapon.m_41622_(1, this, arrowTurret -> arrowTurret.m_21190_(InteractionHand.MAIN_HAND));
				}
				return;
			}
		}
	}
	
	@Nullable
	public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
		// Carries the same single int as writeScreenOpeningData, so the handler's readInt finds
		// this turret's id.
		FriendlyByteBuf packetByteBuf = new FriendlyByteBuf(Unpooled.buffer());
		packetByteBuf.writeInt(m_19879_());
		return new ArrowTurretScreenHandler(syncId, inv, packetByteBuf);
	}
	
	@Override
	public void m_7380_(CompoundTag nbt) {
		super.m_7380_(nbt);
		// These keys must match the ones read in m_7378_; renaming one would lose the saved
		// contents on load.
		nbt.m_128365_("Ammo", ammo.writeToTag());
		nbt.m_128365_("Weapon", weapon.writeToTag());
	}
	
	@Override
	public void m_7378_(CompoundTag nbt) {
		super.m_7378_(nbt);
		ammo.readFromTag(nbt.m_128469_("Ammo"));
		weapon.readFromTag(nbt.m_128469_("Weapon"));
	}
	
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Both goals use priority 5. The speed of 0.0 and the range cast to float are passed
		// straight into RangedAttackGoal.
		f_21345_.m_25352_(5, new RangedAttackGoal(this, 0.0, KTurrets.CONFIGURATION.arrowTurretDelay(), (float) getRange()));
		f_21346_.m_25352_(5, new AttackTask(this));
	}
	
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		// Every equipment slot reports the weapon stack.
		return weapon.m_8020_(0);
	}
}
