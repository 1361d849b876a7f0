// Stand-in for Minecraft 1.20.1: WorldRenderMixin's target.
package net.minecraft.client.renderer;

public class LevelRenderer {}
