/*
 * Base class for flying units. It adds two synced flags, one for following the owner and one for
 * guarding an area, and saves and loads them under the keys Following and Guarding. While
 * following, each update steers the unit toward a point 2 above the owner before the turret's own
 * update runs. Subclasses inherit ownership, targets and menus from Turret.
 */
package dev.buildtool.kurretsfabric;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Drone extends Turret {
	private static final EntityDataAccessor<Boolean> FOLLOWING = SynchedEntityData.m_135353_(Drone.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> GUARDING = SynchedEntityData.m_135353_(Drone.class, EntityDataSerializers.f_135035_);

	protected Drone(EntityType<? extends Drone> type, Level level) {
		super(type, level);
		// Replaces the inherited movement control with DroneMovementControl. This happens in the
		// constructor so every later update uses it.
		f_21342_ = new DroneMovementControl(this, 20, true);
		m_20242_(true);
	}

	public boolean isFollowingOwner() {
		return f_19804_.m_135370_(FOLLOWING);
	}

	public void setFollowingOwner(boolean following) {
		f_19804_.m_135381_(FOLLOWING, following);
	}

	public boolean isGuardingArea() {
		return f_19804_.m_135370_(GUARDING);
	}

	public void setGuardingArea(boolean guarding) {
		f_19804_.m_135381_(GUARDING, guarding);
	}

	@Override
	public void m_8119_() {
		// The owner UUID is looked up in the current level with m_46003_. If the owner is not
		// there, map yields an empty Optional and no move is set. A new target is set only when
		// m_20280_ to the owner exceeds 9.
		if (isFollowingOwner()) getOwner().map(m_9236_()::m_46003_).ifPresent(owner -> {
			if (m_20280_(owner) > 9) f_21342_.m_6849_(owner.m_20185_(), owner.m_20186_() + 2, owner.m_20189_(), 1);
		});
		// The superclass update runs after the move target is chosen, so it acts on this tick's
		// target.
		super.m_8119_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// New drones start out following their owner and not guarding.
		f_19804_.m_135372_(FOLLOWING, true);
		f_19804_.m_135372_(GUARDING, false);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("Following", isFollowingOwner());
		tag.m_128379_("Guarding", isGuardingArea());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		setFollowingOwner(tag.m_128471_("Following"));
		setGuardingArea(tag.m_128471_("Guarding"));
	}
}
