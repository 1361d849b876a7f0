/*
 * Target goal for turrets and drones. A player is a candidate only if the turret protects from
 * players and alienPlayers accepts that player. Any other entity is a candidate only if its
 * m_6095_() is in the decoded target list, and m_8036_ and m_8045_ both also require active().
 */
package dev.buildtool.kurretsfabric.goals;

import dev.buildtool.kurretsfabric.Drone;
import dev.buildtool.kurretsfabric.Turret;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;

public class AttackTask extends NearestAttackableTargetGoal<LivingEntity> {
	private final Turret turret;

	public AttackTask(Turret turret) {
		super(turret, LivingEntity.class, 0, true, true, entity -> entity instanceof Player player
				? turret.isProtectingFromPlayers() && turret.alienPlayers.test(player)
				: Turret.decodeTargets(turret.getTargets()).contains(entity.m_6095_()));
		this.turret = turret;
	}

	/**
	 * An armed turret that is not a Drone is always active, while an armed Drone must also be
	 * following its owner or guarding an area.
	 */
	private boolean active() {
		return turret.isArmed() && (!(turret instanceof Drone drone) || drone.isFollowingOwner() || drone.isGuardingArea());
	}

	@Override
	public boolean m_8036_() {
		return active() && super.m_8036_();
	}

	@Override
	public boolean m_8045_() {
		return active() && super.m_8045_();
	}
}
