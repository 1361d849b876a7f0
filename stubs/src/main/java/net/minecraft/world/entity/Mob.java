// Stand-in for Minecraft 1.20.1: a mob.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
	protected MoveControl f_21342_;
	LivingEntity tg;
	protected Mob(EntityType<? extends Mob> t, Level l) {
		super(t, l);
		f_21342_ = new MoveControl(this);
		m_8099_();
	}
	protected void m_8099_() {}
	public static AttributeSupplier.Builder m_21552_() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22268_(Attributes.f_22277_, 16)
				.m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}
	public LivingEntity m_5448_() { return tg; }
	public void m_6710_(LivingEntity e) { tg = e; }
	protected InteractionResult m_6071_(Player p, InteractionHand h) { return InteractionResult.PASS; }
	public InteractionResult m_6096_(Player p, InteractionHand h) { return m_6071_(p, h); }
	/**
	 * Runs goals and movement on every call, with no navigation, look or jump control, unlike
	 * Minecraft.
	 */
	public void m_8119_() { super.m_8119_(); f_21346_.m_25373_(); f_21345_.m_25373_(); f_21342_.m_8126_(); }
}
