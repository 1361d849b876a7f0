// Stand-in for Minecraft 1.20.1: a listener.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
