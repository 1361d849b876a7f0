// Stand-in for Minecraft 1.20.1: registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public interface Registries {
	ResourceKey<Registry<DamageType>> f_268580_ = new ResourceKey<>(new ResourceLocation("root"),
			new ResourceLocation("damage_type"));
}
