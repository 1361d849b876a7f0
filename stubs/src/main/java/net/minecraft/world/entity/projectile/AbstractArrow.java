// Stand-in for Minecraft 1.20.1: an arrow.
package net.minecraft.world.entity.projectile;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
	double dmg = 2;
	boolean cb;
	byte pl;
	Set<Entity> hit = new HashSet<>();
	protected AbstractArrow(EntityType<? extends AbstractArrow> t, Level l) { super(t, l); }
	protected AbstractArrow(EntityType<? extends AbstractArrow> t, LivingEntity s, Level l) {
		this(t, l);
		m_5602_(s);
		m_20343_(s.m_20185_(), s.m_20188_() - .1, s.m_20189_());
	}
	public void m_36781_(double d) { dmg = d; }
	public double m_36789_() { return dmg; }
	public void m_36793_(boolean b) { cb = b; }
	public boolean m_36795_() { return cb; }
	public void m_36767_(byte b) { pl = b; }
	public byte m_36796_() { return pl; }
	/**
	 * Damage becomes exactly f times 2 here; Minecraft adds a random, difficulty-based amount and
	 * the shooter's enchantments.
	 */
	public void m_36745_(LivingEntity e, float f) { dmg = f * 2; }
	public void m_8119_() { fly(m_20184_()); }
	protected boolean m_5603_(Entity e) { return super.m_5603_(e) && !hit.contains(e); }
	protected void m_5790_(EntityHitResult r) {
		var e = r.m_82443_();
		hit.add(e);
		// Critical arrows get no extra damage here, unlike Minecraft.
		e.m_6469_(m_9236_().m_269111_().m_269299_(this, m_19749_()), (float) Math.ceil(m_20184_().m_82553_() * dmg));
		if (hit.size() > pl) m_146870_();
	}
	public void m_7380_(CompoundTag c) {
		c.m_128347_("damage", dmg);
		c.m_128405_("PierceLevel", pl);
		c.m_128379_("ShotFromCrossbow", cb);
	}
	public void m_7378_(CompoundTag c) {
		dmg = c.m_128459_("damage");
		pl = (byte) c.m_128451_("PierceLevel");
		cb = c.m_128471_("ShotFromCrossbow");
	}
}
