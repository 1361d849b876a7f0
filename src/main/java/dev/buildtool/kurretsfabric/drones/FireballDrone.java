/*
 * Defines a drone that shoots fireballs from an 18-slot inventory holding one configured ammo
 * item, with no default. The ranged goal from m_8099_ calls m_6504_, which spawns a fireball at
 * the drone's aim origin and spends one item. Unlike the other drone types, it builds its own
 * target goal: players are picked only under player protection, and other entities only if their
 * type is in the decoded target list and they fail m_5825_. Targeting starts and continues only
 * while the drone is armed and following its owner or guarding an area.
 */
package dev.buildtool.kurretsfabric.drones;

import dev.buildtool.kurretsfabric.Drone;
import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.projectiles.Fireball;
import dev.buildtool.kurretsfabric.screenhandlers.FireballDroneScreenHandler;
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
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FireballDrone extends Drone {
    /**
     * Acceptance always follows the configured fireballTurretAmmo id, looked up afresh for each
     * stack checked.
     */
    public DefaultInventory ammo = new DefaultInventory(18) {
        @Override
        public boolean m_7013_(int slot, ItemStack stack) {
            Item ammo = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(KTurrets.CONFIGURATION.fireballTurretAmmo()));
            return stack.m_150930_(ammo);
        }
    };

    public FireballDrone(Level world) {
        super(KTurrets.FIREBALL_DRONE, world);
    }

    @Override
    public boolean isArmed() {
        // Armed while the inventory is non-empty; the target goal below depends on this.
        return !ammo.m_7983_();
    }

    @Override
    protected List<DefaultInventory> getContainedItems() {
        return Collections.singletonList(ammo);
    }

    @Override
    public void writeScreenOpeningData(ServerPlayer player, FriendlyByteBuf buf) {
        buf.writeInt(m_19879_());
    }

    // Fires a fireball at the target, using the first non-empty ammo stack
    @Override
    public void m_6504_(LivingEntity target, float pullProgress) {
        // Non-living targets by m_6084_ are skipped with no item spent.
        if (!target.m_6084_()) return;

        for (ItemStack item : ammo.getItems()) {
            if (item.m_41619_()) continue;

            // Offset from drone to target per axis, e.g. drone (0,64,0) and target (6,66,8) give
            // (6,2,8).
            double xa = target.m_20185_() - m_20185_();
            double ya = target.m_20188_() - m_20188_();
            double za = target.m_20189_() - m_20189_();
            Fireball fireball = new Fireball(this, xa, ya, za);
            // Placed at the same x, m_20188_ height and z the offset was measured from, so the
            // flight starts at the aim origin.
            fireball.m_20343_(m_20185_(), m_20188_(), m_20189_());

            m_9236_().m_7967_(fireball);

            m_9236_().m_5594_(null, m_20183_(), SoundEvents.f_11874_, SoundSource.NEUTRAL, 1f, 1f);

            // One item per shot whatever the ammo is.
            item.m_41774_(1);  // Remove one item from stack

            // Only the first non-empty slot is used for each call.
            break;
        }
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        // Same single int as writeScreenOpeningData, keeping the handler's input identical.
        FriendlyByteBuf byteBuf = new FriendlyByteBuf(Unpooled.buffer());
        byteBuf.writeInt(m_19879_());

        return new FireballDroneScreenHandler(syncId, inv, byteBuf);
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        // Base data is written first; ammo follows under "Ammo".
        super.m_7380_(nbt);

        nbt.m_128365_("Ammo", ammo.writeToTag());
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);

        ammo.readFromTag(nbt.m_128469_("Ammo"));
    }

    // Shoot fire charges
    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Priority 5 ranged goal, speed 1.0, interval fireChargeTurretDelay ticks, radius
        // getRange() as float.
        f_21345_.m_25352_(5, new RangedAttackGoal(this, 1.0, KTurrets.CONFIGURATION.fireChargeTurretDelay(), (float) getRange()));

        // Init target selector for animals, monsters or other
        f_21346_.m_25352_(5, new NearestAttackableTargetGoal<LivingEntity>(this, LivingEntity.class, 0, true, true, livingEntity -> {
            // Players are targeted only while isProtectingFromPlayers holds and alienPlayers
            // accepts them; otherwise players are never chosen.
            if (livingEntity instanceof Player player) {
                if (isProtectingFromPlayers())
                    return alienPlayers.test(player);
                else return false;
            } else {
                // Non-players for which m_5825_ is true are skipped before the target list is
                // consulted.
                if (livingEntity.m_5825_()) {
                    return false;
                } else {
                    // The target list is decoded again on every test.
                    return decodeTargets(getTargets()).contains(livingEntity.m_6095_());
                }
            }
        }) {
            @Override
            public boolean m_8036_() {
                // The ownership part reduces to following or guarding, e.g. neither following nor
                // guarding gives false; an empty inventory also blocks start.
                return ((!isFollowingOwner() && isGuardingArea()) || isFollowingOwner()) && isArmed() && super.m_8036_();
            }

            @Override
            public boolean m_8045_() {
                // The same condition while running, so running out of ammo or dropping both modes
                // ends the targeting.
                return ((!isFollowingOwner() && isGuardingArea()) || isFollowingOwner()) && isArmed() && super.m_8045_();
            }
        });
    }
}
