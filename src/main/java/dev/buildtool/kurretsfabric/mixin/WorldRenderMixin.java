/*
 * Draws a translucent box around each drone the local player owns, as an extra step inside the
 * level render pass. The injected method runs once per frame, right after particles are drawn.
 * When the showDrones setting is on, it queries nearby drones filtered by owner id. It then pushes
 * the pose stack, moves it into camera-relative space and, for each drone, offsets the pose and
 * calls addRectangle to emit a unit box. addRectangle builds the box from six four-vertex faces in
 * the fixed order top, bottom, low-z, high-z, low-x, high-x.
 */
package dev.buildtool.kurretsfabric.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.buildtool.kurretsfabric.Drone;
import dev.buildtool.kurretsfabric.client.KTurretsClient;
import dev.buildtool.satako.IntegerColor;

import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Highlights the player's own drones within 64 blocks after particles are rendered
@Mixin(LevelRenderer.class)
public abstract class WorldRenderMixin {
	
	/**
	 * Shift AFTER places this code right after the particle engine's render call returns, so the
	 * boxes draw after particles. The parameter list must match the target render method's
	 * parameters for Mixin to bind them, followed by the CallbackInfo.
	 */
	@Inject(method = "render", at = @At(value = "INVOKE",
										target = "Lnet/minecraft/client/particle/ParticleEngine;" +
												"render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource$BufferSource;Lnet/minecraft/client/renderer/LightTexture;Lnet/minecraft/client/Camera;FLnet/minecraft/client/renderer/culling/Frustum;)V",
										shift = At.Shift.AFTER))
	private void renderDroneLocations(PoseStack matrices, float tickDelta, long limitTime, boolean renderBlockOutline,
									  Camera camera, GameRenderer gameRenderer, LightTexture lightmapTextureManager,
									  Matrix4f projectionMatrix, CallbackInfo ci) {
		// Everything below is skipped while the client's showDrones setting reports false, so
		// nothing is queried or drawn.
		if (KTurretsClient.showDrones.m_90857_()) {
			Minecraft minecraft = Minecraft.m_91087_();
			Player player = minecraft.f_91074_;
			// The search box is the player's block position grown by 64 in every direction. The
			// filter keeps only drones whose owner is present and equals the player's id, so
			// drones with no owner are never boxed.
			List<Drone> drones = minecraft.f_91073_.m_6443_(Drone.class, new AABB(player.m_20183_())
					.m_82400_(64D), drone -> drone.getOwner().isPresent() &&
					drone.getOwner().get().equals(player.m_20148_()));
			// An empty result sets the shared client flag and returns without touching the pose
			// stack. This method never clears the flag.
			if (drones.isEmpty()) KTurretsClient.noDronesNearby = true;
			else {
				// One buffer source is used for every drone in this frame, and a buffer for the
				// render type is requested from it per drone.
				MultiBufferSource.BufferSource vertexConsumerProvider = minecraft.m_91269_().m_110108_();
				Vec3 projectedView = minecraft.f_91063_.m_109153_().m_90583_();
				// The push is paired with the pop after the loop, so the camera and drone offsets
				// added here do not leak into later rendering in this frame.
				matrices.m_85836_();
				// Subtracting the view position turns world coordinates into camera-relative ones,
				// so each drone offset below can use its raw world position.
				matrices.m_85837_(-projectedView.f_82479_, -projectedView.f_82480_, -projectedView.f_82481_);
				// The packed color is built once, and its four channels are fed to every vertex of
				// every box.
				IntegerColor color = new IntegerColor(0x40FF5790);
				drones.forEach(drone -> {
					Vec3 droneVec = drone.m_20182_();
					// Shifting by -0.5 on x and z centres the one-block box on the drone, and -0.2
					// starts it slightly below. For example, a drone at (10.3, 64.0, -5.5) gives a
					// box from (9.8, 63.8, -6.0) to (10.8, 64.8, -5.0).
					matrices.m_85837_(droneVec.f_82479_ - 0.5, droneVec.f_82480_ - 0.2, droneVec.f_82481_ - 0.5);
					// Zero positions with extruder 0 make the box exactly 0..1 on each axis. With
					// wall false, each face is emitted only once.
					addRectangle(vertexConsumerProvider.m_6299_(RenderType.m_110502_()), matrices.m_85850_().m_252922_(),
							 0, 0, 0, color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha(), false, 0f);
					// The offset is undone by hand instead of with a push/pop per drone, so the
					// pose returns to the camera-relative base before the next drone.
					matrices.m_85837_(-(droneVec.f_82479_ - 0.5), -(droneVec.f_82480_ - 0.2), -(droneVec.f_82481_ - 0.5));
				});
				// Pops the pose pushed before the loop, restoring the stack to its state on entry.
				matrices.m_85849_();
			}
		}
	}
	
	// Emits the six faces of a box as quads; with wall set, each face is also emitted in reverse winding
	private static void addRectangle(VertexConsumer vertexConsumer, Matrix4f matrix4f, int positionX, int positionY,
			int positionZ, float red, float green, float blue, float alpha, boolean wall, float extruder) {
		// Top face at y = positionY + 1 + extruder, spanning x 0..positionX+1 and z
		// 0..positionZ+1. A positive extruder pushes each face outward along its own axis.
		vertexConsumer.m_252986_(matrix4f, 0F, positionY + 1 + extruder, 0F).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, 0F, positionY + 1 + extruder, positionZ + 1).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, positionX + 1, positionY + 1 + extruder, positionZ + 1).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, positionX + 1, positionY + 1 + extruder, 0F).m_85950_(red, green, blue, alpha).m_5752_();
		// The repeated vertices are the same four corners in the opposite order, giving the face a
		// second, back-facing side.
		if (wall) {
			vertexConsumer.m_252986_(matrix4f, 1 + positionX, positionY + 1 + extruder, 0F).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, 1 + positionX, positionY + 1 + extruder, 1 + positionZ).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, 0F, positionY + 1 + extruder, 1 + positionZ).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, 0F, positionY + 1 + extruder, 0F).m_85950_(red, green, blue, alpha).m_5752_();
		}
		// Bottom face at y = -extruder. Its height does not depend on positionY.
		vertexConsumer.m_252986_(matrix4f, 1 + positionX, -extruder, 0F).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, 1 + positionX, -extruder, 1 + positionZ).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, 0F, -extruder, 1 + positionZ).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, 0F, -extruder, 0F).m_85950_(red, green, blue, alpha).m_5752_();
		if (wall) {
			vertexConsumer.m_252986_(matrix4f, 0F, -extruder, 0F).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, 0F, -extruder, 1 + positionZ).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, 1 + positionX, -extruder, 1 + positionZ).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, 1 + positionX, -extruder, 0F).m_85950_(red, green, blue, alpha).m_5752_();
		}
		// Face at z = -extruder, spanning y 0..positionY+1. Unlike the top face, its height is not
		// extended by extruder.
		vertexConsumer.m_252986_(matrix4f, 0F, 0F, -extruder).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, 0F, positionY + 1, -extruder).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, positionX + 1, positionY + 1, -extruder).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, positionX + 1, 0f, -extruder).m_85950_(red, green, blue, alpha).m_5752_();
		if (wall) {
			vertexConsumer.m_252986_(matrix4f, positionX + 1, 0f, -extruder).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, positionX + 1, positionY + 1, -extruder).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, 0F, positionY + 1, -extruder).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, 0F, 0F, -extruder).m_85950_(red, green, blue, alpha).m_5752_();
		}
		// Face at z = positionZ + 1 + extruder, opposite the previous one.
		vertexConsumer.m_252986_(matrix4f, positionX + 1, 0f, positionZ + 1 + extruder).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, positionX + 1, positionY + 1, positionZ + 1 + extruder).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, 0F, positionY + 1, positionZ + 1 + extruder).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, 0F, 0F, positionZ + 1 + extruder).m_85950_(red, green, blue, alpha).m_5752_();
		if (wall) {
			vertexConsumer.m_252986_(matrix4f, 0F, 0F, positionZ + 1 + extruder).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, 0F, positionY + 1, positionZ + 1 + extruder).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, positionX + 1, positionY + 1, positionZ + 1 + extruder).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, positionX + 1, 0f, positionZ + 1 + extruder).m_85950_(red, green, blue, alpha).m_5752_();
		}
		// Face at x = -extruder, spanning z 0..positionZ+1 and y 0..positionY+1.
		vertexConsumer.m_252986_(matrix4f, -extruder, 0f, 0F).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, -extruder, 0f, positionZ + 1).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, -extruder, positionY + 1, positionZ + 1).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, -extruder, positionY + 1, 0F).m_85950_(red, green, blue, alpha).m_5752_();
		if (wall) {
			vertexConsumer.m_252986_(matrix4f, -extruder, positionY + 1, 0F).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, -extruder, positionY + 1, positionZ + 1).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, -extruder, 0f, positionZ + 1).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, -extruder, 0f, 0F).m_85950_(red, green, blue, alpha).m_5752_();
		}
		// Face at x = positionX + 1 + extruder, which closes the box. Every face emits four
		// vertices, or eight with wall, so the total is 24 vertices, or 48 with wall.
		vertexConsumer.m_252986_(matrix4f, positionX + 1 + extruder, positionY + 1, 0F).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, positionX + 1 + extruder, positionY + 1, positionZ + 1).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, positionX + 1 + extruder, 0f, positionZ + 1).m_85950_(red, green, blue, alpha).m_5752_();
		vertexConsumer.m_252986_(matrix4f, positionX + 1 + extruder, 0f, 0F).m_85950_(red, green, blue, alpha).m_5752_();
		if (wall) {
			vertexConsumer.m_252986_(matrix4f, positionX + 1 + extruder, 0f, 0F).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, positionX + 1 + extruder, 0f, positionZ + 1).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, positionX + 1 + extruder, positionY + 1, positionZ + 1).m_85950_(red, green, blue, alpha).m_5752_();
			vertexConsumer.m_252986_(matrix4f, positionX + 1 + extruder, positionY + 1, 0F).m_85950_(red, green, blue, alpha).m_5752_();
		}
	}
}
