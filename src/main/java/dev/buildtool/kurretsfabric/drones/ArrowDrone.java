/*
 * Flying unit with 18 ammo slots and one weapon slot that takes a bow or crossbow. Each attack
 * uses the first nonempty ammo stack: it builds an arrow from that item, copies it into an Arrow2
 * owned by the drone, and applies crossbow settings and the configured damage. It then fires at
 * the target, uses up one item, and may wear the weapon. The menu is opened with the entity id in
 * a buffer, which is written the same way for the client and the server. A RangedAttackGoal paced
 * by arrowTurretDelay drives the attacks.
 */
package dev.buildtool.kurretsfabric.drones;

import dev.buildtool.kurretsfabric.Arrow2;
import dev.buildtool.kurretsfabric.Drone;
import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.goals.AttackTask;
import dev.buildtool.kurretsfabric.screenhandlers.ArrowDroneScreenHandler;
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
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class ArrowDrone extends Drone {
    public final DefaultInventory ammo = new DefaultInventory(18) {
        @Override
        public boolean m_7013_(int slot, ItemStack stack) {
            // With the custom flag set, only the configured item is accepted, spectral arrows by
            // default. Otherwise any ArrowItem is accepted.
            if (KTurrets.CONFIGURATION.useCustomArrowUnitAmmo()) {
                return stack.m_150930_(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(KTurrets.CONFIGURATION.customArrowUnitAmmo())));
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

    public ArrowDrone(Level world) {
        super(KTurrets.ARROW_DRONE, world);
    }

    @Override
    public boolean isArmed() {
        // Only ammo counts, so a drone with ammo and an empty weapon slot still reports itself
        // armed.
        return !ammo.m_7983_();
    }

    @Override
    protected List<DefaultInventory> getContainedItems() {
        return List.of(ammo, weapon);
    }

    @Override
    public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf) {
        // Sends the entity id as a single int, the same format m_7208_ writes for the server-side
        // handler.
        buf.writeInt(m_19879_());
    }

    @Override
    public void m_6504_(LivingEntity target, float pullProgress) {
        // A target for which m_6084_ is false is skipped without using ammo.
        if (!target.m_6084_()) return;
        ItemStack weapon = this.weapon.m_8020_(0);
        // The break after the first nonempty stack means each call fires at most one arrow.
        for (ItemStack item : ammo.getItems()) {
            if (item.m_41619_()) continue;
            // The arrow built from the ammo item is only used as a source of saved state. Only the
            // Arrow2 copy is added to the level.
            Arrow2 arrow2 = new Arrow2(m_9236_(), ProjectileUtil.m_37300_(this, item, pullProgress), this);
            if (weapon.m_41720_() instanceof CrossbowItem) {
                arrow2.m_36793_(true);
                // A crossbow's piercing level is passed through as a byte.
                int piercingLevel = EnchantmentHelper.m_44843_(Enchantments.f_44961_, weapon);
                if (piercingLevel > 0) arrow2.m_36767_((byte) piercingLevel);
            }
            arrow2.m_36745_(this, pullProgress);
            // Set after m_36745_, so the configured damage is the last value written.
            arrow2.m_36781_(KTurrets.CONFIGURATION.arrowTurretDamage());
            arrow2.m_20242_(true);
            arrow2.m_6686_(target.m_20185_() - m_20185_(), target.m_20188_() - m_20188_(), target.m_20189_() - m_20189_(), 1.8F, 0.0F);
            // If the random value lies in [0, 1), the divisor lies in [0.8, 1.2) and the pitch
            // factor in (0.83, 1.25].
            m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F / (m_217043_().m_188501_() * 0.4F + 0.8F));
            m_9236_().m_7967_(arrow2);
            item.m_41774_(1);
            // The weapon takes one point of wear unless it has either of the two checked
            // enchantments. The callback runs when the weapon breaks.
            if (EnchantmentHelper.m_44843_(Enchantments.f_44952_, weapon) == 0 && EnchantmentHelper.m_44843_(Enchantments.f_44959_, weapon) == 0) {
                weapon.m_41622_(1, this, drone -> drone.m_21190_(InteractionHand.MAIN_HAND));
            }
            break;
        }
    }

    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        // Builds the server-side handler from a fresh buffer holding the same entity id that
        // writeScreenOpeningData sends to the client.
        FriendlyByteBuf byteBuf = new FriendlyByteBuf(Unpooled.buffer());
        byteBuf.writeInt(m_19879_());
        return new ArrowDroneScreenHandler(syncId, inv, byteBuf);
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // Saves the two inventories under Ammo and Weapon, after the superclass fields.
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
        // getRange is read once here, so the goal keeps the range attribute as it was when goals
        // were registered.
        f_21345_.m_25352_(5, new RangedAttackGoal(this, 1.0, KTurrets.CONFIGURATION.arrowTurretDelay(), (float) getRange()));
        f_21346_.m_25352_(5, new AttackTask(this));
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        // Every equipment slot reports the weapon stack.
        return weapon.m_8020_(0);
    }
}
