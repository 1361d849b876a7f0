// Stand-in for Minecraft 1.20.1: a living entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
	Map<Attribute, AttributeInstance> a;
	float hp, spd;
	public float f_20902_, f_20900_;
	DamageSource ls;
	protected LivingEntity(EntityType<? extends LivingEntity> t, Level l) {
		super(t, l);
		a = DefaultAttributes.m_22297_(t).create();
		hp = m_21233_();
	}
	protected void m_8097_() {}
	public double m_21133_(Attribute x) { return a.get(x).m_22135_(); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public float m_21223_() { return hp; }
	public void m_21153_(float h) { hp = Math.max(0, Math.min(h, m_21233_())); }
	public boolean m_6084_() { return super.m_6084_() && hp > 0; }
	/**
	 * Subtracts the full amount with no armour or invulnerability time, unlike Minecraft.
	 */
	public boolean m_6469_(DamageSource s, float f) {
		if (!m_6084_()) return false;
		ls = s;
		m_21153_(hp - f);
		if (hp <= 0) m_6667_(s);
		return true;
	}
	public DamageSource m_21225_() { return ls; }
	/**
	 * Removes at once; Minecraft waits out the death animation.
	 */
	public void m_6667_(DamageSource s) { m_7472_(s, 0, true); m_146870_(); }
	protected void m_7472_(DamageSource s, int l, boolean b) {}
	public ItemStack m_6844_(EquipmentSlot s) { return ItemStack.f_41583_; }
	public void m_21190_(InteractionHand h) {}
	public void m_7910_(float f) { spd = f; }
	public float m_6113_() { return spd; }
	public void m_21564_(float f) { f_20902_ = f; }
	public void m_21570_(float f) { f_20900_ = f; }
	public void m_7380_(CompoundTag c) {}
	public void m_7378_(CompoundTag c) {}
}
