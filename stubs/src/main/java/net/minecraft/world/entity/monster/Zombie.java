// Stand-in for Minecraft 1.20.1: a zombie (no Monster).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Zombie extends Mob {
	public Zombie(EntityType<? extends Zombie> t, Level l) { super(t, l); }
}
