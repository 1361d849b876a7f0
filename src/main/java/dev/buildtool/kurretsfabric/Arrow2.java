/*
 * Builds a new Arrow for the shooter and copies a source arrow's state into it by saving that
 * arrow to NBT and loading the tag.
 */
package dev.buildtool.kurretsfabric;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class Arrow2 extends Arrow {
	public Arrow2(Level level, AbstractArrow arrow, LivingEntity shooter) {
		super(level, shooter);
		CompoundTag carried = new CompoundTag();
		arrow.m_7380_(carried);
		m_7378_(carried);
		// Runs after the tag is loaded, so the copied data cannot replace the shooter passed here.
		m_5602_(shooter);
	}
}
