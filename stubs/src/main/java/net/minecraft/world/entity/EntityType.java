// Stand-in for Minecraft 1.20.1: entity types.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
	public static final EntityType<Zombie> f_20501_ = r("zombie", Zombie::new, MobCategory.MONSTER, .6f, 1.95f);
	public static final EntityType<Pig> f_20510_ = r("pig", Pig::new, MobCategory.CREATURE, .9f, .9f);
	public static final EntityType<Player> f_20532_ = r("player", (t, l) -> null, MobCategory.MISC, .6f, 1.8f);
	public static final EntityType<Arrow> f_20548_ = r("arrow", Arrow::new, MobCategory.MISC, .5f, .5f);
	/**
	 * Creating this type or the item type gives null, unlike Minecraft.
	 */
	public static final EntityType<SmallFireball> f_20527_ = r("small_fireball", (t, l) -> null,
			MobCategory.MISC, .3125f, .3125f);
	public static final EntityType<ItemEntity> f_20461_ = r("item", (t, l) -> null, MobCategory.MISC, .25f, .25f);
	EntityFactory<T> f;
	MobCategory c;
	boolean fi;
	float w = .6f, h = 1.8f;
	static <T extends Entity> EntityType<T> r(String n, EntityFactory<T> f, MobCategory c, float w, float h) {
		return Registry.m_122965_(BuiltInRegistries.f_256780_, new ResourceLocation(n),
				Builder.m_20704_(f, c).m_20699_(w, h));
	}
	public T m_20615_(Level l) { return f.m_20721_(this, l); }
	public MobCategory m_20674_() { return c; }
	public boolean m_20672_() { return fi; }
	public float m_20678_() { return w; }
	public float m_20679_() { return h; }
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> t, Level l);
	}
	public static class Builder<T extends Entity> extends EntityType<T> {
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> f, MobCategory c) {
			var b = new Builder<T>();
			b.f = f;
			b.c = c;
			return b;
		}
		public Builder<T> m_20699_(float a, float b) { w = a; h = b; return this; }
		/**
		 * Returns the builder itself, so later calls on it change the built type, unlike
		 * Minecraft, where building makes a separate type.
		 */
		public EntityType<T> m_20712_(String id) { return this; }
	}
}
