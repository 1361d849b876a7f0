// Stand-in for Fabric API: model layers, baked by renderer contexts.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelLayerRegistry {
	public static final Map<ModelLayerLocation, TexturedModelDataProvider> LAYERS = new HashMap<>();
	public static void registerModelLayer(ModelLayerLocation l, TexturedModelDataProvider p) { LAYERS.put(l, p); }
	public interface TexturedModelDataProvider {
		LayerDefinition createModelData();
	}
}
