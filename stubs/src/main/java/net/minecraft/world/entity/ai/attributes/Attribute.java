// Stand-in for Minecraft 1.20.1: an attribute.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(double d) {}
