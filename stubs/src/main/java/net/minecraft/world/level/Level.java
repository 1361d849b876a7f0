// Stand-in for Minecraft 1.20.1: a level of entities.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class Level {
	List<Entity> es = new ArrayList<>();
	DamageSources ds = new DamageSources();
	int n;
	/**
	 * Ids are given on adding here, counting from 1 in each level; Minecraft gives each entity a
	 * global id when it is constructed.
	 */
	public boolean m_7967_(Entity e) { e.m_20234_(++n); es.add(e); return true; }
	public Entity m_6815_(int id) { for (var e : es) if (e.m_19879_() == id) return e; return null; }
	public Player m_46003_(UUID u) {
		for (var e : es) if (e instanceof Player p && p.m_20148_().equals(u)) return p;
		return null;
	}
	public <T extends Entity> List<T> m_45976_(Class<T> c, AABB b) { return m_6443_(c, b, e -> true); }
	public <T extends Entity> List<T> m_6443_(Class<T> c, AABB b, Predicate<? super T> p) {
		var r = new ArrayList<T>();
		for (var e : es)
			if (c.isInstance(e) && !e.m_213877_() && (b == null || e.m_20191_().m_82381_(b)) && p.test(c.cast(e)))
				r.add(c.cast(e));
		return r;
	}
	public void m_5594_(Player p, BlockPos b, SoundEvent s, SoundSource c, float v, float f) {}
	public DamageSources m_269111_() { return ds; }
	public void tick() {
		for (var e : new ArrayList<>(es)) if (!e.m_213877_()) e.m_8119_();
		es.removeIf(Entity::m_213877_);
	}
}
