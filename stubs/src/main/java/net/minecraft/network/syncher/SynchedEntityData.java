// Stand-in for Minecraft 1.20.1: synched data.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.*;

public class SynchedEntityData {
	Map<EntityDataAccessor<?>, Object> m = new HashMap<>();
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> c, EntityDataSerializer<T> s) {
		return new EntityDataAccessor<>();
	}
	public <T> void m_135372_(EntityDataAccessor<T> a, T v) { m.put(a, v); }
	/**
	 * Stores without marking dirty or notifying the entity, unlike Minecraft.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> a, T v) { m.put(a, v); }
	public <T> T m_135370_(EntityDataAccessor<T> a) { return (T) m.get(a); }
}
