// Stand-in for Minecraft 1.20.1: the light map.
package net.minecraft.client.renderer;

public class LightTexture {}
