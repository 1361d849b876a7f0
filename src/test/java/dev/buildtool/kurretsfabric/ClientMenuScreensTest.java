/*
 * Checks that each turret and drone type opens a menu type of its own, and that the client maps
 * that menu to a screen named after the unit's class. A server player right-clicks each unit, and
 * the menu type it opens is recorded in a set, so a type seen twice fails. The menu is then
 * rebuilt on the client from the player's opening data, and MenuScreens.open shows its screen. The
 * Minecraft singleton's player and screen are cleared afterwards so later tests do not inherit
 * them.
 */
package dev.buildtool.kurretsfabric;

import static org.junit.jupiter.api.Assertions.*;

import dev.buildtool.kurretsfabric.example.Start;
import java.util.*;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import org.junit.jupiter.api.*;

class ClientMenuScreensTest {
	@Test void eachMenuTypeOpensItsOwnScreen() throws Exception {
		Start.loadEntrypoints();
		Minecraft mc = Minecraft.m_91087_();
		ClientLevel level = new ClientLevel();
		LocalPlayer local = new LocalPlayer(level);
		ServerPlayer server = new ServerPlayer(level);
		level.m_7967_(local);
		level.m_7967_(server);
		// MenuScreens.open reads the local player from the singleton to attach the menu and get
		// its inventory, so it must be set before any screen opens.
		mc.f_91074_ = local;
		Set<Object> types = new HashSet<>();
		try {
			for (EntityType<? extends Turret> type : List.of(KTurrets.ARROW_TURRET, KTurrets.BRICK_TURRET, KTurrets.BULLET_TURRET,
					KTurrets.COBBLE_TURRET, KTurrets.FIREBALL_TURRET, KTurrets.GAUSS_TURRET, KTurrets.ARROW_DRONE, KTurrets.BRICK_DRONE,
					KTurrets.BULLET_DRONE, KTurrets.COBBLE_DRONE, KTurrets.FIREBALL_DRONE, KTurrets.GAUSS_DRONE)) {
				Turret unit = type.m_20615_(level);
				level.m_7967_(unit);
				unit.m_6096_(server, InteractionHand.MAIN_HAND);
				// Interacting makes the server player open the unit's menu. The cast requires a
				// Fabric extended type so the menu can be rebuilt from the opening data.
				var menuType = (ExtendedScreenHandlerType<?>) server.f_36096_.m_6772_();
				// Set.add returns false for a type already seen, so two units sharing one menu
				// type fail here.
				assertTrue(types.add(menuType));
				AbstractContainerMenu menu = menuType.create(1, local.m_150109_(), server.openingData);
				MenuScreens.open(menu, Component.m_237113_("unit"));
				var screen = (AbstractContainerScreen<?>) mc.f_91080_;
				assertSame(menu, screen.m_6262_());
				// Example: a BrickTurret unit must show a screen whose class is named
				// BrickTurretScreen.
				assertEquals(unit.getClass().getSimpleName() + "Screen", screen.getClass().getSimpleName());
			}
		} finally {
			// The singleton outlives this test, so leaving these set would leak a player and
			// screen into other tests.
			mc.f_91074_ = null;
			mc.f_91080_ = null;
		}
	}
}
