// Stand-in for Minecraft 1.20.1: an entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	EntityType<?> t;
	Level l;
	RandomSource r = new RandomSource();
	UUID u = UUID.randomUUID();
	/**
	 * Starts at 0 for every entity, unlike Minecraft's increasing counter.
	 */
	int id;
	double x, y, z;
	Vec3 v = new Vec3(0, 0, 0);
	boolean gone, ng;
	protected final SynchedEntityData f_19804_;
	public Entity(EntityType<?> t, Level l) {
		this.t = t;
		this.l = l;
		f_19804_ = new SynchedEntityData();
		m_8097_();
	}
	protected abstract void m_8097_();
	protected abstract void m_7380_(CompoundTag c);
	protected abstract void m_7378_(CompoundTag c);
	public int m_19879_() { return id; }
	public void m_20234_(int i) { id = i; }
	public UUID m_20148_() { return u; }
	public Level m_9236_() { return l; }
	public EntityType<?> m_6095_() { return t; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20188_() { return y + .85 * t.m_20679_(); }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
	public void m_20343_(double a, double b, double c) { x = a; y = b; z = c; }
	public void m_6034_(double a, double b, double c) { m_20343_(a, b, c); }
	public AABB m_20191_() {
		double w = t.m_20678_() / 2;
		return new AABB(x - w, y, z - w, x + w, y + t.m_20679_(), z + w);
	}
	public Vec3 m_20184_() { return v; }
	public void m_20256_(Vec3 d) { v = d; }
	public double m_20280_(Entity e) {
		double a = x - e.x, b = y - e.y, c = z - e.z;
		return a * a + b * b + c * c;
	}
	public boolean m_6084_() { return !gone; }
	public void m_146870_() { gone = true; }
	public boolean m_213877_() { return gone; }
	public boolean m_6469_(DamageSource s, float a) { return false; }
	public boolean m_7307_(Entity e) { return false; }
	public boolean m_5825_() { return t.m_20672_(); }
	public void m_20242_(boolean b) { ng = b; }
	public RandomSource m_217043_() { return r; }
	/**
	 * Does nothing here, unlike Minecraft's base tick.
	 */
	public void m_8119_() {}
	public void m_5496_(SoundEvent s, float a, float b) {}
	public Packet<ClientGamePacketListener> m_5654_() { return null; }
	public Component m_5446_() { return Component.m_237113_(getClass().getSimpleName()); }
	/**
	 * Unlike Minecraft, this also spawns on the client and sets no pickup delay.
	 */
	public ItemEntity m_19983_(ItemStack s) {
		if (s.m_41619_()) return null;
		var e = new ItemEntity(l, x, y, z, s);
		l.m_7967_(e);
		return e;
	}
	/**
	 * Position goes under separate X, Y and Z keys here, while Minecraft writes a Pos list plus
	 * motion and rotation.
	 */
	public CompoundTag m_20240_(CompoundTag c) {
		c.m_128347_("X", x);
		c.m_128347_("Y", y);
		c.m_128347_("Z", z);
		c.m_128362_("UUID", u);
		c.m_128379_("NoGravity", ng);
		m_7380_(c);
		return c;
	}
	public void m_20258_(CompoundTag c) {
		m_20343_(c.m_128459_("X"), c.m_128459_("Y"), c.m_128459_("Z"));
		if (c.m_128403_("UUID")) u = c.m_128342_("UUID");
		ng = c.m_128471_("NoGravity");
		m_7378_(c);
	}
}
