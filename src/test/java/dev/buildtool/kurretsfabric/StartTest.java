/*
 * Checks what the entrypoints register, and that the brick damage setting reaches the bricks a
 * turret fires. The first test builds twelve ids, six ammo kinds times turret and drone. Each id
 * must round-trip through the entity registry, create the right unit class and have an extended
 * menu type under the same id. Four projectile ids must create preset projectiles. The second test
 * raises the setting by 5, lets a loaded turret shoot a zombie, and restores the old value in
 * finally even when an assertion fails.
 */
package dev.buildtool.kurretsfabric;

import static org.junit.jupiter.api.Assertions.*;

import dev.buildtool.kurretsfabric.example.Start;
import dev.buildtool.kurretsfabric.turrets.BrickTurret;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
	@BeforeAll
	static void start() throws Exception {
		Start.loadEntrypoints();
	}

	@Test
	void registersEveryUnitProjectileAndMenu() {
		Level l = new Level();
		var types = BuiltInRegistries.f_256780_;
		for (String kind : "arrow brick bullet cobble fireball gauss".split(" "))
			for (String unit : new String[]{"_turret", "_drone"}) {
				var id = new ResourceLocation(KTurrets.ID, kind + unit);
				// Looking the type up by id and back must give the same id, so the id really is
				// registered and does not resolve to some other entry.
				assertEquals(id, types.m_7981_(types.m_7745_(id)));
				assertTrue((unit.equals("_drone") ? Drone.class : Turret.class).isInstance(types.m_7745_(id).m_20615_(l)));
				assertInstanceOf(ExtendedScreenHandlerType.class, BuiltInRegistries.f_256818_.m_7745_(id));
			}
		for (String p : "brick bullet cobblestone gauss_bullet".split(" "))
			assertInstanceOf(PresetProjectile.class, types.m_7745_(new ResourceLocation(KTurrets.ID, p)).m_20615_(l));
	}

	@Test
	void brickDamageConfigSetsTheDamageOfFiredBricks() {
		int old = KTurrets.CONFIGURATION.brickDamage();
		try {
			// Example: if the setting was 2 it becomes 7, and the zombie must lose exactly 7
			// health.
			KTurrets.CONFIGURATION.brickDamage(old + 5);
			Level l = new Level();
			BrickTurret t = KTurrets.BRICK_TURRET.m_20615_(l);
			t.m_6034_(0, 64, 0);
			// Five items in slot 0 give the turret ammo. Without ammo a unit does not fire, as
			// UnitsTest shows.
			t.bricks.m_6836_(0, new ItemStack(Items.f_42460_, 5));
			l.m_7967_(t);
			Zombie z = EntityType.f_20501_.m_20615_(l);
			// The zombie stands six blocks from the turret at the same height.
			z.m_6034_(6, 64, 0);
			l.m_7967_(z);
			float health = z.m_21223_();
			// Ticks until the first damage or 200 ticks, whichever comes first, so a turret that
			// never fires fails the assertion below instead of looping forever.
			for (int i = 0; i < 200 && z.m_21223_() == health; i++) l.tick();
			assertEquals(health - old - 5, z.m_21223_());
			assertTrue(z.m_21225_().m_276093_(KTDamageTypes.BRICK));
		} finally {
			KTurrets.CONFIGURATION.brickDamage(old);
		}
	}
}
