/*
 * Defines a drone that throws cobblestone projectiles from an 18-slot ammo inventory. Without
 * custom ammo, a stack is accepted when one of its item tags has the same id as a fixed item tag;
 * with custom ammo, only the configured item passes. m_8099_ adds the ranged goal that calls
 * m_6504_, which spends one stone per shot at a single configured damage. Ammo persists under
 * "Ammo" beside the base drone data, and the menu is built from the m_19879_ int.
 */
package dev.buildtool.kurretsfabric.drones;

import dev.buildtool.kurretsfabric.Drone;
import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.goals.AttackTask;
import dev.buildtool.kurretsfabric.projectiles.Cobblestone;
import dev.buildtool.kurretsfabric.screenhandlers.CobbleDroneScreenHandler;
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
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CobbleDrone extends Drone {
    /**
     * Eighteen-slot ammo store whose acceptance test is re-evaluated against the current
     * configuration for every stack offered.
     */
    public DefaultInventory ammo = new DefaultInventory(18) {
        @Override
        public boolean m_7013_(int slot, ItemStack stack) {
            if (KTurrets.CONFIGURATION.useCustomCobbleUnitAmmo()) {
                // Custom ammo replaces the tag test entirely rather than adding to it.
                Item ammo = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(KTurrets.CONFIGURATION.customCobbleUnitAmmo()));
                return stack.m_150930_(ammo);
            }

            // Compares tag ids rather than tag key objects, so any tag carrying that id counts.
            return stack.m_204131_().anyMatch(itemTagKey -> itemTagKey.f_203868_().equals(ItemTags.f_13165_.f_203868_()));
        }
    };

    public CobbleDrone(Level world) {
        super(KTurrets.COBBLE_DRONE, world);
    }

    @Override
    public boolean isArmed() {
        // Armed as long as m_7983_ reports the ammo inventory non-empty.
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

    // Fires a cobblestone at the target, using the first non-empty ammo stack
    @Override
    public void m_6504_(LivingEntity target, float pullProgress) {
        // No shot and no ammo spent for a target that fails m_6084_.
        if (!target.m_6084_()) return;

        for (ItemStack stack : ammo.getItems()) {
            if (stack.m_41619_()) continue;

            // Aim offset runs from drone to target, e.g. eye heights 70 and 72 give ya = 2.
            double xa = target.m_20185_() - m_20185_();
            double ya = target.m_20188_() - m_20188_();
            double za = target.m_20189_() - m_20189_();
            Cobblestone cobblestone = new Cobblestone(this, xa, ya, za, m_9236_());
            // Damage does not depend on which accepted item was used.
            cobblestone.setDamage(KTurrets.CONFIGURATION.cobbleTurretDamage());
            m_9236_().m_7967_(cobblestone);

            m_9236_().m_5594_(null, m_20183_(), KTurrets.COBBLE_FIRE, SoundSource.NEUTRAL, 1f, 1f);

            stack.m_41774_(1);  // Remove one stone from stack

            // Breaking out keeps it to one stone per call.
            break;
        }
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory inv, Player player) {
        // Same one-int payload as writeScreenOpeningData, so the handler sees matching data.
        FriendlyByteBuf byteBuf = new FriendlyByteBuf(Unpooled.buffer());
        byteBuf.writeInt(m_19879_());

        return new CobbleDroneScreenHandler(syncId, inv, byteBuf);
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        // Base data before ammo, under the key m_7378_ expects.
        super.m_7380_(nbt);

        nbt.m_128365_("Ammo", ammo.writeToTag());
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);

        ammo.readFromTag(nbt.m_128469_("Ammo"));
    }

    // Shoot cobblestones
    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Priority 5 ranged goal, speed 1.0, firing every cobbleTurretDelay ticks within
        // getRange().
        f_21345_.m_25352_(5, new RangedAttackGoal(this, 1.0, KTurrets.CONFIGURATION.cobbleTurretDelay(), (float) getRange()));

        f_21346_.m_25352_(5, new AttackTask(this));
    }
}
