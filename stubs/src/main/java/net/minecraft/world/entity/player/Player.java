// Stand-in for Minecraft 1.20.1: a player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	Inventory v = new Inventory(this);
	public AbstractContainerMenu f_36096_;
	int n;
	public Player(Level l) { super(EntityType.f_20532_, l); }
	public Inventory m_150109_() { return v; }
	/**
	 * Minecraft's base Player returns empty here; this stub opens like ServerPlayer.
	 */
	public OptionalInt m_5893_(MenuProvider p) {
		n = n % 100 + 1;
		var m = p.m_7208_(n, v, this);
		if (m == null) return OptionalInt.empty();
		f_36096_ = m;
		return OptionalInt.of(n);
	}
	public void m_5661_(Component c, boolean b) {}
}
