// Stand-in for Minecraft 1.20.1: one render type per kind and texture.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private static final RenderType TRANSLUCENT = new RenderType();
	private static final Map<ResourceLocation, RenderType> CUTOUT = new HashMap<>();
	public static RenderType m_110502_() { return TRANSLUCENT; }
	public static RenderType m_110458_(ResourceLocation t) { return CUTOUT.computeIfAbsent(t, k -> new RenderType()); }
}
