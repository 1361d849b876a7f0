// Stand-in for Minecraft 1.20.1: a registry key.
package net.minecraft.resources;

import net.minecraft.core.*;

public record ResourceKey<T>(ResourceLocation r, ResourceLocation m_135782_) {
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> k, ResourceLocation l) {
		return new ResourceKey<>(k.m_135782_, l);
	}
}
