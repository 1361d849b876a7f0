/*
 * Sets up the client side. It registers the show-drones key, adds a tick hook that shows a
 * one-time message, links each menu type to its screen, and registers renderers. The cobblestone
 * projectile gets a real model layer, while every other unit and projectile type gets a renderer
 * that draws nothing. showDrones stays null until onInitializeClient runs.
 */
package dev.buildtool.kurretsfabric.client;

import dev.buildtool.kurretsfabric.client.models.CobblestoneModel;
import dev.buildtool.kurretsfabric.client.screens.*;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;

import static dev.buildtool.kurretsfabric.KTurrets.*;
import static net.minecraft.client.gui.screens.MenuScreens.m_96206_;

public class KTurretsClient implements ClientModInitializer {
	public static KeyMapping showDrones;
	/**
	 * When this is true at the end of a client tick with a local player present, the message is
	 * shown and the flag cleared. While there is no player, the flag stays set until a tick with
	 * one.
	 */
	public static boolean noDronesNearby;

	@Override
	public void onInitializeClient() {
		showDrones = KeyBindingHelper.registerKeyBinding(
				new KeyMapping("key.k_turrets.show_drones", 'K', "key.categories.k_turrets"));
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (noDronesNearby && client.f_91074_ != null) {
				client.f_91074_.m_5661_(Component.m_237113_("No drones nearby"), true);
				noDronesNearby = false;
			}
		});

		// Each menu type is linked to its own screen. The fire-charge turret handler uses
		// FireballTurretScreen.
		m_96206_(ARROW_TURRET_HANDLER, ArrowTurretScreen::new);
		m_96206_(BRICK_TURRET_HANDLER, BrickTurretScreen::new);
		m_96206_(BULLET_TURRET_HANDLER, BulletTurretScreen::new);
		m_96206_(COBBLE_TURRET_HANDLER, CobbleTurretScreen::new);
		m_96206_(FIRE_CHARGE_TURRET_HANDLER, FireballTurretScreen::new);
		m_96206_(GAUSS_TURRET_HANDLER, GaussTurretScreen::new);
		m_96206_(ARROW_DRONE_HANDLER, ArrowDroneScreen::new);
		m_96206_(BRICK_DRONE_HANDLER, BrickDroneScreen::new);
		m_96206_(BULLET_DRONE_HANDLER, BulletDroneScreen::new);
		m_96206_(COBBLE_DRONE_HANDLER, CobbleDroneScreen::new);
		m_96206_(FIREBALL_DRONE_HANDLER, FireballDroneScreen::new);
		m_96206_(GAUSS_DRONE_HANDLER, GaussDroneScreen::new);

		// Registers the model layer that the cobblestone renderer builds its model from.
		EntityModelLayerRegistry.registerModelLayer(CobblestoneRenderer.LAYER, CobblestoneModel::createLayer);
		EntityRendererRegistry.register(COBBLESTONE, CobblestoneRenderer::new);
		// Covers every other entity type the mod defines, so all of them render nothing.
		for (EntityType<?> type : List.of(ARROW_TURRET, BRICK_TURRET, BULLET_TURRET,
				COBBLE_TURRET, FIREBALL_TURRET, GAUSS_TURRET, ARROW_DRONE,
				BRICK_DRONE, BULLET_DRONE, COBBLE_DRONE, FIREBALL_DRONE,
				GAUSS_DRONE, BRICK, BULLET, GAUSS_BULLET))
			EntityRendererRegistry.register(type, NoopRenderer::new);
	}
}
