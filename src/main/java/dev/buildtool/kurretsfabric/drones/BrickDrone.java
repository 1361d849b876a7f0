/*
 * Defines a drone that fires brick projectiles from an 18-slot ammo inventory. The inventory's
 * acceptance check admits two fixed default items or, when enabled in the configuration, one
 * custom item. The ranged goal added in m_8099_ drives m_6504_, which spends one item per shot and
 * sets damage by item kind. Ammo is saved and loaded under "Ammo" after the base drone data, and
 * both the menu and the screen-opening data carry only the m_19879_ int.
 */
package dev.buildtool.kurretsfabric.drones;

import dev.buildtool.kurretsfabric.Drone;
import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.goals.AttackTask;
import dev.buildtool.kurretsfabric.projectiles.Brick;
import dev.buildtool.kurretsfabric.screenhandlers.BrickDroneScreenHandler;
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

public class BrickDrone extends Drone {
    /**
     * Holds up to 18 ammo stacks; the override answers the per-slot acceptance check and reads the
     * configuration on every call, so a changed setting affects later checks.
     */
    public DefaultInventory ammo = new DefaultInventory(18) {
        @Override
        public boolean m_7013_(int slot, ItemStack stack) {
            if (KTurrets.CONFIGURATION.useCustomBrickUnitAmmo()) {
                // The configured id is parsed and looked up each time; while custom ammo is on,
                // the two default items are rejected.
                Item ammo = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(KTurrets.CONFIGURATION.customBrickUnitAmmo()));
                return stack.m_150930_(ammo);
            }

            return stack.m_150930_(Items.f_42460_) || stack.m_150930_(Items.f_42691_);
        }
    };

    public BrickDrone(Level world) {
        super(KTurrets.BRICK_DRONE, world);
    }

    @Override
    public boolean isArmed() {
        // Armed whenever the ammo inventory is not reported empty by m_7983_.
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

    // Fires a brick at the target, using the first non-empty ammo stack
    @Override
    public void m_6504_(LivingEntity target, float pullProgress) {
        // A target failing m_6084_ gets no shot, and no ammo is spent.
        if (!target.m_6084_()) return;

        for (ItemStack item : ammo.getItems()) {
            if (item.m_41619_()) continue;

            // Aim is the target-minus-drone offset using m_20188_ for height, e.g. drone (0,64,0)
            // and target (3,65,4) give (3,1,4).
            double xa = target.m_20185_() - m_20185_();
            double ya = target.m_20188_() - m_20188_();
            double za = target.m_20189_() - m_20189_();

            Brick brick = new Brick(this, xa, ya, za, m_9236_());
            // Only the first default item selects brickDamage; the other default item and any
            // custom ammo use netherBrickDamage.
            brick.setDamage((item.m_41720_() == Items.f_42460_
                    ? KTurrets.CONFIGURATION.brickDamage()
                    : KTurrets.CONFIGURATION.netherBrickDamage()));
            m_9236_().m_7967_(brick);

            m_9236_().m_5594_(null, m_20183_(), SoundEvents.f_12553_, SoundSource.NEUTRAL, 1f, .5f);

            item.m_41774_(1);  // Remove one brick from stack

            // Leaving after one projectile keeps each call to at most one item spent.
            break;
        }
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        // Builds the same single-int payload that writeScreenOpeningData writes, so the handler is
        // constructed from identical data on this side.
        FriendlyByteBuf byteBuf = new FriendlyByteBuf(Unpooled.buffer());
        byteBuf.writeInt(m_19879_());

        return new BrickDroneScreenHandler(syncId, inv, byteBuf);
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        // Base drone data is written first, then the ammo under its own key, which m_7378_ reads
        // back.
        super.m_7380_(nbt);

        nbt.m_128365_("Ammo", ammo.writeToTag());
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);

        ammo.readFromTag(nbt.m_128469_("Ammo"));
    }

    // Shoot bricks
    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Priority-5 ranged goal at speed 1.0, attacking every brickTurretDelay ticks within
        // getRange(), narrowed to float for the goal.
        f_21345_.m_25352_(5, new RangedAttackGoal(this, 1.0, KTurrets.CONFIGURATION.brickTurretDelay(), (float) getRange()));

        f_21346_.m_25352_(5, new AttackTask(this));
    }
}
