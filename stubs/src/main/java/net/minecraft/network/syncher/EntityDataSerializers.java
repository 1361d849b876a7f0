// Stand-in for Minecraft 1.20.1: serializers.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.nbt.*;

public interface EntityDataSerializers {
	EntityDataSerializer<Integer> f_135028_ = s();
	EntityDataSerializer<Boolean> f_135035_ = s();
	EntityDataSerializer<Optional<UUID>> f_135041_ = s();
	EntityDataSerializer<CompoundTag> f_135042_ = s();
	/**
	 * Each lacks Minecraft's read, write and copy behaviour.
	 */
	private static <T> EntityDataSerializer<T> s() { return new EntityDataSerializer<>() {}; }
}
