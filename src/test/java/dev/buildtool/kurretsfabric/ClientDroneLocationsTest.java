/*
 * Drives the drone-location mixin method by reflection against a fresh client level for each test.
 * Boxes appear only while showDrones is pressed and only for drones the local player owns, placed
 * relative to the camera. When none are in reach, noDronesNearby is set and a message is sent on
 * the next client tick. The Minecraft instance is shared, so each test installs and then clears
 * the level, player, camera position and buffer.
 */
package dev.buildtool.kurretsfabric;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import dev.buildtool.kurretsfabric.client.KTurretsClient;
import dev.buildtool.kurretsfabric.example.Start;
import dev.buildtool.kurretsfabric.mixin.WorldRenderMixin;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.world.phys.Vec3;
import org.joml.*;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class ClientDroneLocationsTest {
	/**
	 * A single client instance is shared by every test, which is why world() and reset() swap its
	 * level and player fields.
	 */
	static final Minecraft mc = Minecraft.m_91087_();
	static final Vec3 cam = new Vec3(1.5, 65.6, -.5);
	ClientLevel level;
	LocalPlayer player;

	@BeforeAll static void load() throws Exception { Start.loadEntrypoints(); }

	@BeforeEach void world() {
		mc.f_91073_ = level = new ClientLevel();
		mc.f_91074_ = player = new LocalPlayer(level);
		player.m_6034_(0, 64, 0);
		level.m_7967_(player);
		// This drone has a random owner, so it is never the player's. It must add no box and must
		// not count as a nearby drone, even at (5, 64, 5).
		drone(UUID.randomUUID(), 5, 64, 5);
		mc.f_91063_.m_109153_().setPosition(cam);
	}

	@AfterEach void reset() {
		KTurretsClient.showDrones.m_7249_(false);
		KTurretsClient.noDronesNearby = false;
		mc.f_91073_ = null; mc.f_91074_ = null;
		mc.f_91063_.m_109153_().setPosition(new Vec3(0, 0, 0));
		// Calls m_109911_ on the same buffer source that frame() reads vertices from.
		mc.m_91269_().m_110108_().m_109911_();
	}

	Drone drone(UUID owner, double x, double y, double z) {
		Drone d = KTurrets.ARROW_DRONE.m_20615_(level);
		d.setOwner(owner);
		d.m_6034_(x, y, z);
		level.m_7967_(d);
		return d;
	}

	/**
	 * Sets the key state, then invokes the private renderDroneLocations with a fresh pose stack,
	 * partial tick 0 and the shared camera. It returns what was drawn with RenderType.m_110502_.
	 */
	List<Vector3d> frame(boolean key) throws Exception {
		KTurretsClient.showDrones.m_7249_(key);
		Method m = WorldRenderMixin.class.getDeclaredMethod("renderDroneLocations", PoseStack.class, float.class, long.class,
				boolean.class, Camera.class, GameRenderer.class, LightTexture.class, Matrix4f.class, CallbackInfo.class);
		m.setAccessible(true);
		m.invoke(new WorldRenderMixin() {}, new PoseStack(), 0f, 0L, true, mc.f_91063_.m_109153_(), mc.f_91063_, null,
				new Matrix4f(), new CallbackInfo("render", false));
		return mc.m_91269_().m_110108_().drawn(RenderType.m_110502_());
	}

	@Test void boxesOwnDronesRelativeToCamera() throws Exception {
		// Both drones are owned by the player and are drawn in spawn order, 24 vertices each.
		List<Drone> own = List.of(drone(player.m_20148_(), 10.3, 64, -2.7), drone(player.m_20148_(), -40.6, 90.25, 50.1));
		assertTrue(frame(false).isEmpty());
		List<Vector3d> drawn = frame(true);
		assertEquals(48, drawn.size());
		for (int i = 0; i < 2; i++) {
			// Each vertex, minus the drone position relative to the camera shifted by (-0.5, -0.2,
			// -0.5), must round to a 0/1 corner. For the first drone that origin is (10.3 - 1.5 -
			// 0.5, 64 - 65.6 - 0.2, -2.7 + 0.5 - 0.5) = (8.3, -1.8, -2.7).
			Vec3 o = own.get(i).m_20182_().m_82546_(cam).m_82549_(new Vec3(-.5, -.2, -.5));
			Set<Vector3d> corners = new HashSet<>();
			for (Vector3d v : drawn.subList(24 * i, 24 * i + 24)) {
				Vector3d c = new Vector3d(v).sub(o.f_82479_, o.f_82480_, o.f_82481_);
				Vector3d r = new Vector3d(c).round();
				assertTrue(c.distance(r) < 1e-3 && r.x * (r.x - 1) == 0 && r.y * (r.y - 1) == 0 && r.z * (r.z - 1) == 0, c::toString);
				corners.add(r);
			}
			// All eight corners must appear, so the box is a full unit cube rather than a repeated
			// face.
			assertEquals(8, corners.size());
		}
		assertFalse(KTurretsClient.noDronesNearby);
	}

	@Test void noOwnDroneNearbyTellsThePlayerOnNextTick() throws Exception {
		// The only owned drone sits at (70, 64, 0), and the nearer foreign drone must not satisfy
		// the nearby check.
		drone(player.m_20148_(), 70, 64, 0);
		// With the key released, no check runs and the flag stays clear.
		frame(false);
		assertFalse(KTurretsClient.noDronesNearby);
		assertTrue(frame(true).isEmpty());
		assertTrue(KTurretsClient.noDronesNearby);
		assertTrue(player.messages.isEmpty());
		// The flag is cleared on the tick that delivers the message, so exactly one "No drones
		// nearby" line reaches the player.
		mc.m_91398_();
		assertFalse(KTurretsClient.noDronesNearby);
		assertEquals(List.of("No drones nearby"), player.messages.stream().map(c -> c.getString()).toList());
	}
}
