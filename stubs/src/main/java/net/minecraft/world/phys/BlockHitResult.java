// Stand-in for Minecraft 1.20.1: a block hit.
package net.minecraft.world.phys;

public class BlockHitResult {}
