// Stand-in for Minecraft 1.20.1: a tag key.
package net.minecraft.tags;

import net.minecraft.resources.*;

public record TagKey<T>(ResourceLocation f_203868_) {}
