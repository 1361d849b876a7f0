/*
 * Base mob for every turret and drone. It keeps three synced values: an optional owner UUID, a tag
 * whose keys are targeted entity-type ids, and a flag for protecting from players. It saves them
 * under the keys Owner, Targets and Protecting and loads them back the same way. Interaction opens
 * the unit's menu for its owner, or for anyone when it has no owner. When the unit drops its loot,
 * every nonempty stack from the subclass's inventories drops with it.
 */
package dev.buildtool.kurretsfabric;

import dev.buildtool.satako.DefaultInventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Turret extends Mob implements RangedAttackMob, ExtendedScreenHandlerFactory {
	private static final EntityDataAccessor<Optional<UUID>> OWNER = SynchedEntityData.m_135353_(Turret.class, EntityDataSerializers.f_135041_);
	private static final EntityDataAccessor<CompoundTag> TARGETS = SynchedEntityData.m_135353_(Turret.class, EntityDataSerializers.f_135042_);
	private static final EntityDataAccessor<Boolean> PROTECTING = SynchedEntityData.m_135353_(Turret.class, EntityDataSerializers.f_135035_);
	/**
	 * True for every player when there is no owner, and otherwise for every player whose UUID
	 * differs from the owner's.
	 */
	public final Predicate<Player> alienPlayers = player -> !getOwner().map(player.m_20148_()::equals).orElse(false);

	protected Turret(EntityType<? extends Turret> type, Level level) {
		super(type, level);
	}

	public abstract boolean isArmed();

	protected abstract List<DefaultInventory> getContainedItems();

	public double getRange() {
		return m_21133_(Attributes.f_22277_);
	}

	public Optional<UUID> getOwner() {
		return f_19804_.m_135370_(OWNER);
	}

	public void setOwner(UUID owner) {
		f_19804_.m_135381_(OWNER, Optional.ofNullable(owner));
	}

	public CompoundTag getTargets() {
		return f_19804_.m_135370_(TARGETS);
	}

	public void setTargets(CompoundTag targets) {
		f_19804_.m_135381_(TARGETS, targets);
	}

	/**
	 * Scans the whole entity registry and keeps each type whose id string, such as
	 * minecraft:zombie, is a key in the tag. Only key presence is tested, so an entry stored as
	 * false still selects its type.
	 */
	public static List<EntityType<?>> decodeTargets(CompoundTag targets) {
		List<EntityType<?>> types = new ArrayList<>();
		for (EntityType<?> type : BuiltInRegistries.f_256780_)
			if (targets.m_128441_(BuiltInRegistries.f_256780_.m_7981_(type).toString())) types.add(type);
		return types;
	}

	public boolean isProtectingFromPlayers() {
		return f_19804_.m_135370_(PROTECTING);
	}

	public void setProtectingFromPlayers(boolean protecting) {
		f_19804_.m_135381_(PROTECTING, protecting);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// By default every MONSTER-category type is targeted, stored as its id string mapped to
		// true.
		CompoundTag targets = new CompoundTag();
		for (EntityType<?> type : BuiltInRegistries.f_256780_)
			if (type.m_20674_() == MobCategory.MONSTER) targets.m_128379_(BuiltInRegistries.f_256780_.m_7981_(type).toString(), true);
		f_19804_.m_135372_(OWNER, Optional.empty());
		f_19804_.m_135372_(TARGETS, targets);
		f_19804_.m_135372_(PROTECTING, false);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Owner is written only when present. On load it is read only if m_128403_ finds it, so an
		// unowned unit stays unowned.
		getOwner().ifPresent(owner -> tag.m_128362_("Owner", owner));
		tag.m_128365_("Targets", getTargets());
		tag.m_128379_("Protecting", isProtectingFromPlayers());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128403_("Owner")) setOwner(tag.m_128342_("Owner"));
		// Targets are replaced only when the tag has them, so a tag without the key keeps the
		// monster defaults from m_8097_.
		if (tag.m_128441_("Targets")) setTargets(tag.m_128469_("Targets"));
		setProtectingFromPlayers(tag.m_128471_("Protecting"));
	}

	@Override
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		// An owned unit ignores other players by returning PASS. An unowned unit opens its menu
		// for anyone.
		if (getOwner().isPresent() && alienPlayers.test(player)) return InteractionResult.PASS;
		player.m_5893_(this);
		return InteractionResult.SUCCESS;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
		// Drops every nonempty stack from every inventory the subclass returns, after the
		// superclass drops.
		super.m_7472_(source, looting, recentlyHit);
		getContainedItems().forEach(inventory -> inventory.getItems().forEach(stack -> {
			if (!stack.m_41619_()) m_19983_(stack);
		}));
	}
}
