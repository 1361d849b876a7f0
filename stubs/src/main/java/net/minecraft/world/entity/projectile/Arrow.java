// Stand-in for Minecraft 1.20.1: an arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Arrow extends AbstractArrow {
	public Arrow(EntityType<? extends Arrow> t, Level l) { super(t, l); }
	public Arrow(Level l, LivingEntity s) { super(EntityType.f_20548_, s, l); }
}
