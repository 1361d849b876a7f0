// Stand-in for Minecraft 1.20.1: an entity hit.
package net.minecraft.world.phys;

import net.minecraft.world.entity.*;

public record EntityHitResult(Entity m_82443_) {}
