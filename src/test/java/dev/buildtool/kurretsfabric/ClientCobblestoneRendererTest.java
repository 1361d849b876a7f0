/*
 * Checks that the renderer registered for KTurrets.COBBLESTONE leaves the caller's pose stack as
 * it found it. It also checks that the renderer draws the CobblestoneRenderer.LAYER model under
 * the cobblestone texture, shifted down by 1.3 from the pose origin. The expected geometry comes
 * from rendering the same baked layer directly into a separate buffer with an identity pose.
 */
package dev.buildtool.kurretsfabric;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import dev.buildtool.kurretsfabric.client.CobblestoneRenderer;
import dev.buildtool.kurretsfabric.example.Start;
import dev.buildtool.kurretsfabric.projectiles.Cobblestone;
import java.util.List;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import org.joml.*;
import org.junit.jupiter.api.Test;

class ClientCobblestoneRendererTest {
	@SuppressWarnings("unchecked")
	@Test void drawsModelShiftedDownWithItsTexture() throws Exception {
		Start.loadEntrypoints();
		EntityRendererProvider.Context ctx = new EntityRendererProvider.Context();
		var renderer = (EntityRenderer<Cobblestone>) EntityRenderers.m_174049_(ctx).get(KTurrets.COBBLESTONE);
		// Two buffer sources keep the renderer's output apart from the reference geometry it is
		// compared against.
		MultiBufferSource.BufferSource buf = new MultiBufferSource.BufferSource(), model = new MultiBufferSource.BufferSource();
		PoseStack pose = new PoseStack();
		pose.m_85837_(2, 3, 4);
		renderer.m_7392_(KTurrets.COBBLESTONE.m_20615_(new Level()), 0, 0, pose, buf, 15);
		// After rendering, the stack must be back to one entry still holding the (2, 3, 4)
		// translation, so any push in the renderer must be matched by a pop.
		assertTrue(pose.m_85851_());
		assertEquals(new Matrix4f().translation(2, 3, 4), pose.m_85850_().m_252922_());
		ctx.m_174023_(CobblestoneRenderer.LAYER).m_104301_(new PoseStack(), model.m_6299_(RenderType.m_110502_()), 15, 0);
		List<Vector3d> expected = model.drawn(RenderType.m_110502_());
		List<Vector3d> drawn = buf.drawn(RenderType.m_110458_(new ResourceLocation("k_turrets", "textures/entity/cobblestone.png")));
		// Each drawn vertex must equal its reference vertex plus (2, 1.7, 4) within 1e-5. For
		// example, a reference vertex at (0.5, 0.5, 0.5) must appear at (2.5, 2.2, 4.5).
		assertEquals(24, drawn.size());
		for (int i = 0; i < 24; i++)
			assertTrue(drawn.get(i).distance(new Vector3d(expected.get(i)).add(2, 3 - 1.3, 4)) < 1e-5, drawn.get(i)::toString);
	}
}
