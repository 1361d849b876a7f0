/*
 * Defines a drone that fires bullet projectiles from an 18-slot ammo inventory. Accepted ammo is
 * either two fixed default items or one custom item named in the configuration. The ranged goal
 * from m_8099_ triggers m_6504_, which takes one item from the first non-empty slot and picks gold
 * or iron damage. The inventory is stored under "Ammo" after the base drone's data, and the
 * entity's m_19879_ int is the only data given to the menu.
 */
package dev.buildtool.kurretsfabric.drones;

import dev.buildtool.kurretsfabric.Drone;
import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.goals.AttackTask;
import dev.buildtool.kurretsfabric.projectiles.Bullet;
import dev.buildtool.kurretsfabric.screenhandlers.BulletDroneScreenHandler;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BulletDrone extends Drone {
    /**
     * Eighteen ammo slots; the override decides per stack whether it is accepted, reading the
     * configuration freshly on each call.
     */
    public DefaultInventory ammo = new DefaultInventory(18) {
        @Override
        public boolean m_7013_(int slot, ItemStack stack) {
            if (KTurrets.CONFIGURATION.useCustomBulletUnitAmmo()) {
                // With custom bullet ammo enabled, only the item under this registry id passes;
                // the default pair is refused.
                Item ammo = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(KTurrets.CONFIGURATION.customBulletUnitAmmo()));
                return stack.m_150930_(ammo);
            }

            return stack.m_150930_(Items.f_42587_) || stack.m_150930_(Items.f_42749_);
        }
    };

    public BulletDrone(Level world) {
        super(KTurrets.BULLET_DRONE, world);
    }

    @Override
    public boolean isArmed() {
        // Armed while the inventory is not empty by m_7983_.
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

    // Fires a bullet at the target, using the first non-empty ammo stack
    @Override
    public void m_6504_(LivingEntity target, float pullProgress) {
        // Dead or otherwise failing targets are ignored before any ammo is touched.
        if (!target.m_6084_()) return;

        for (ItemStack item : ammo.getItems()) {
            if (item.m_41619_()) continue;

            // Direction is the per-axis difference from drone to target, e.g. drone x 10 and
            // target x 14 give xa = 4.
            double xa = target.m_20185_() - m_20185_();
            double ya = target.m_20188_() - m_20188_();
            double za = target.m_20189_() - m_20189_();
            Bullet bullet = new Bullet(this, xa, ya, za, m_9236_());
            // Only the first default item gets goldBulletDamage; every other accepted item, custom
            // ammo included, gets ironBulletDamage.
            bullet.setDamage((item.m_41720_() == Items.f_42587_
                    ? KTurrets.CONFIGURATION.goldBulletDamage()
                    : KTurrets.CONFIGURATION.ironBulletDamage()));
            m_9236_().m_7967_(bullet);

            // Plays the mod's own fire sound at normal volume and pitch.
            m_9236_().m_5594_(null, m_20183_(), KTurrets.BULLET_FIRE, SoundSource.NEUTRAL, 1f, 1f);

            item.m_41774_(1);  // Remove one bullet from stack

            // One bullet per call, taken from the earliest non-empty slot.
            break;
        }
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        // Mirrors writeScreenOpeningData so the handler receives the same single int.
        FriendlyByteBuf byteBuf = new FriendlyByteBuf(Unpooled.buffer());
        byteBuf.writeInt(m_19879_());

        return new BulletDroneScreenHandler(syncId, inv, byteBuf);
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        // Super first, then ammo under "Ammo", matching the key m_7378_ reads.
        super.m_7380_(nbt);

        nbt.m_128365_("Ammo", ammo.writeToTag());
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);

        ammo.readFromTag(nbt.m_128469_("Ammo"));
    }

    // Shoot bullets
    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Ranged goal at priority 5 with speed 1.0, attack interval bulletTurretDelay ticks and
        // radius getRange().
        f_21345_.m_25352_(5, new RangedAttackGoal(this, 1., KTurrets.CONFIGURATION.bulletTurretDelay(), (float) getRange()));

        f_21346_.m_25352_(5, new AttackTask(this));
    }
}
