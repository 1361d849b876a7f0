// Stand-in for Minecraft 1.20.1: a pig (no Animal).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Pig extends Mob {
	public Pig(EntityType<? extends Pig> t, Level l) { super(t, l); }
}
