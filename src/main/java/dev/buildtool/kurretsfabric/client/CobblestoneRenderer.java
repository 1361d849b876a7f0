/*
 * Draws Cobblestone entities with a CobblestoneModel and a single fixed texture. The constructor
 * builds the model from the part that the renderer context returns for LAYER. On each draw call,
 * m_7392_ asks m_5478_ for the texture and the model for its render type, then draws into the
 * matching buffer.
 */
package dev.buildtool.kurretsfabric.client;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.buildtool.kurretsfabric.client.models.CobblestoneModel;
import dev.buildtool.kurretsfabric.projectiles.Cobblestone;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class CobblestoneRenderer extends EntityRenderer<Cobblestone> {

    private final CobblestoneModel model;
    private final ResourceLocation texture =
            new ResourceLocation("k_turrets", "textures/entity/cobblestone.png");
    /**
     * Key for the model part, made of the k_turrets "cobblestone" location plus the "main" name;
     * the constructor hands it to context.m_174023_.
     */
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(new ResourceLocation("k_turrets", "cobblestone"), "main");

    public CobblestoneRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new CobblestoneModel(context.m_174023_(LAYER));
    }

    @Override
    public ResourceLocation m_5478_(Cobblestone entity) {
        return this.texture;
    }

    @Override
    public void m_7392_(
            Cobblestone entity, float yaw, float tickDelta, PoseStack matrices,
            MultiBufferSource vertexConsumers, int light) {
        // The superclass receives the same arguments before the model is drawn.
        super.m_7392_(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        matrices.m_85836_();
        // The model is drawn between the m_85836_ and m_85849_ calls, so the -1.3 y value given
        // here is applied only to this draw.
        matrices.m_85837_(0D, -1.3D, 0D);
        // The buffer comes from the render type that the model picks for this entity's texture.
        // The light value passes through unchanged, and the four trailing 1F values are fixed for
        // every entity.
        this.model.m_7695_(
                matrices,
                vertexConsumers.m_6299_(this.model.m_103119_(this.m_5478_(entity))),
                light, OverlayTexture.f_118083_,
                1F, 1F, 1F, 1F
        );
        matrices.m_85849_();
    }
}
